/*
 * Runs the launch screen. It fills the ad unit IDs in AdUtils from string resources and, when ads
 * are enabled, preloads an app-open ad and an interstitial; it then hands off to an onboarding
 * screen and finishes. onCreate turns ads on with an interstitial count of 2 and goes straight to
 * setAdmobAdsID. getADId offers a network path that instead takes those two settings from the
 * ADMOB_ADS_API response, and turns ads off on a null response or an error. The loaded app-open ad
 * is not shown here; it is kept in the companion for the onboarding screens to show, and onClosed
 * reloads the interstitial and runs any share, more-apps or privacy action flagged in AdUtils.
 */
package com.allezo.autopastekeyboard.dashboard

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import android.widget.Button
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.allezo.autopastekeyboard.R
import com.allezo.autopastekeyboard.ad.AppOpenManager
import com.allezo.autopastekeyboard.ad.InterstitialHelper
import com.allezo.autopastekeyboard.databinding.ActivitySplashBinding
import com.allezo.autopastekeyboard.tinydb.AppLaunchPref
import com.allezo.autopastekeyboard.utils.AdUtils
import com.allezo.autopastekeyboard.utils.Utils
import com.prop.profilepictureborderframes.model.AdMobAds
import com.prop.profilepictureborderframes.model.Response

class SplashActivity : BaseActivity(), InterstitialHelper.onInterstitialAdListener {

    private lateinit var binding: ActivitySplashBinding
    private val TAG = javaClass.simpleName
    /**
     * Kept in a field so the load callback can attach it to the ad it receives.
     */
    private var fullScreenContentCallback: FullScreenContentCallback? = null
    /**
     * Holds the last ad settings from the API; it is assigned only when a non-null response
     * arrives.
     */
    var admobAds: AdMobAds? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.makeStatusBarAndNavBarTrans(window, true)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppLaunchPref.init(this)
        // These are the defaults used on this path, since no network request is made before
        // setAdmobAdsID runs.
        AdUtils.isEnableAds = true
        AdUtils.setCountPosition = 2
        setAdmobAdsID(true)
    }

    /**
     * When online, this goes straight to the API; when offline, it shows a dialog that blocks
     * until a retry finds a connection.
     */
    private fun getADId() {
        if (Utils.isNetworkAvailable(this)) {
            getAdIdFromApi()
        } else {
            showNoInterNetDialog()
        }
    }

    private fun getAdIdFromApi() {
        AndroidNetworking.get(AdUtils.ADMOB_ADS_API)
            .setTag(this)
            .setPriority(Priority.LOW)
            .build()
            .getAsObject(Response::class.java, object : ParsedRequestListener<Response> {
                override fun onResponse(response: Response?) {
                    // A null body is handled like a failed request: ads are turned off and the
                    // count is set to -1, so setAdmobAdsID takes the delayed navigation path.
                    if (response != null) {
                        admobAds = response.data
                        // Expects response.data to be non-null, because the !! throws otherwise.
                        AdUtils.isEnableAds = admobAds!!.isActive
                        AdUtils.setCountPosition = admobAds!!.interstitialCount
                        setAdmobAdsID(true)
                    } else {
                        AdUtils.isEnableAds = false
                        AdUtils.setCountPosition = -1
                        setAdmobAdsID(false)
                    }
                }

                override fun onError(anError: ANError) {
                    Log.e(TAG, "Error: " + anError.message)
                    anError.printStackTrace()
                    AdUtils.isEnableAds = false
                    AdUtils.setCountPosition = -1
                    setAdmobAdsID(false)
                }
            })
    }

    /**
     * Every path copies the same five string resources into AdUtils, and isEnableAds then decides
     * between preloading ads and a plain timed hand-off.
     */
    private fun setAdmobAdsID(isAdmobIDChanged: Boolean) {
        try {
            if (!isAdmobIDChanged) {
                AdUtils.new_APP_ID = resources.getString(R.string.admob_add_id)
                AdUtils.new_Interstitial = resources.getString(R.string.interstital_add_id)
                AdUtils.new_Banner = resources.getString(R.string.banner_add_id)
                AdUtils.new_Native = resources.getString(R.string.native_add_id)
                AdUtils.new_OpenAd = resources.getString(R.string.open_add_id)
            } else {
                AdUtils.new_APP_ID = resources.getString(R.string.admob_add_id)
                AdUtils.new_Interstitial = resources.getString(R.string.interstital_add_id)
                AdUtils.new_Banner = resources.getString(R.string.banner_add_id)
                AdUtils.new_Native = resources.getString(R.string.native_add_id)
                AdUtils.new_OpenAd = resources.getString(R.string.open_add_id)
            }
        } catch (e: Exception) {
            AdUtils.new_APP_ID = resources.getString(R.string.admob_add_id)
            AdUtils.new_Interstitial = resources.getString(R.string.interstital_add_id)
            AdUtils.new_Banner = resources.getString(R.string.banner_add_id)
            AdUtils.new_Native = resources.getString(R.string.native_add_id)
            AdUtils.new_OpenAd = resources.getString(R.string.open_add_id)
        }
        // With ads on, navigation is triggered by the app-open load callback, on success or
        // failure, not by the interstitial load. With ads off, it happens after a fixed 3000 ms
        // delay.
        if (AdUtils.isEnableAds) {
            loadAppOpenAd()
            loadInterstitial()
        } else {
            Handler(Looper.myLooper()!!).postDelayed({
                openNextScreen()
            }, 3000)
        }
    }

    /**
     * This activity is both the context and the listener that receives onClosed. A thrown
     * exception is only logged, so the launch still continues through the app-open path.
     */
    private fun loadInterstitial() {
        try {
            InterstitialHelper.getInstance().load(this, this, AdUtils.new_Interstitial)
        } catch (e: Exception) {
            Log.e(TAG, "Exceptions : " + e.message)
        }
    }

    private fun loadAppOpenAd() {
        fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                openNextScreen()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                openNextScreen()
            }
        }
        // On success, the ad gets the callback above and is stored in appOpenAd for the onboarding
        // screens, and the splash leaves at once without showing it. On failure, the splash also
        // leaves, and appOpenAd keeps whatever value it had.
        val adLoadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                ad.fullScreenContentCallback = fullScreenContentCallback
                appOpenAd = ad
                openNextScreen()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                openNextScreen()
            }
        }
        // Uses the shared request from AppOpenManager and asks for a portrait ad.
        val request: AdRequest = AppOpenManager.adRequest
        AppOpenAd.load(
            this,
            AdUtils.new_OpenAd,
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            adLoadCallback
        )
    }

    /**
     * isAppInstallFirstTime false means onboarding was never completed, since
     * OnBoardingTwoActivity sets it true; so the first run starts at screen one and later runs
     * start at screen two. finish removes the splash from the back stack.
     */
    private fun openNextScreen() {
        if (!AppLaunchPref.isAppInstallFirstTime) {
            openNextScreen(this, OnBoardingOneActivity::class.java)
        } else {
            openNextScreen(this, OnBoardingTwoActivity::class.java)
        }
        finish()
    }

    /**
     * Each pending flag is cleared before its action runs, so an action fires once each time its
     * flag is set.
     */
    override fun onClosed() {
        // Loads the next interstitial so one is ready after the previous one was closed.
        if (AdUtils.isEnableAds) {
            loadInterstitial()
        }
        if (AdUtils.isShare) {
            AdUtils.isShare = false
            openShareApp()
        }
        if (AdUtils.isMore) {
            AdUtils.isMore = false
            openMoreApps()
        }
        if (AdUtils.isPrivacy) {
            AdUtils.isPrivacy = false
            openPrivacyPolicy()
        }
    }

    /**
     * The dialog cannot be cancelled, and Try Again does nothing while the device is still
     * offline. Only with a connection does it dismiss the dialog and retry the API call.
     */
    private fun showNoInterNetDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Dialog)
        dialog.setContentView(R.layout.dialog_no_internet_with_retry)
        dialog.setCancelable(false)
        val btnconnect = dialog.findViewById<Button>(R.id.btn_try_again)
        btnconnect.setOnClickListener {
            if (Utils.isNetworkAvailable(this)) {
                dialog.dismiss()
                getAdIdFromApi()
            }
        }
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    companion object {
        /**
         * Shared with the onboarding screens, which show this ad and replace its full-screen
         * callback.
         */
        var appOpenAd: AppOpenAd? = null
        var interstitialAd: InterstitialAd? = null
    }
}
