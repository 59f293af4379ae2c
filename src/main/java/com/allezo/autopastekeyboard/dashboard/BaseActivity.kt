/*
 * Gives subclasses shared helpers for starting screens, opening external pages, sharing the app
 * link and showing ads. Each external page is opened with an ACTION_VIEW intent on a fixed or
 * Constants URI. The share, banner and interstitial helpers catch any exception and log it under
 * the class's simple name. The interstitial depends on SplashActivity.interstitialAd having been
 * set earlier; if it is null, the forced unwrap throws, and the exception is caught and logged
 * with no ad shown.
 */
package com.allezo.autopastekeyboard.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.allezo.autopastekeyboard.R
import com.allezo.autopastekeyboard.utils.AdUtils
import com.allezo.autopastekeyboard.utils.Constants
import com.prop.profilepictureborderframes.ad.BannerHelperClass

open class BaseActivity : AppCompatActivity() {
    private val TAG: String? = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * Uses packageContext as the intent's source but starts it from this activity.
     */
    fun openNextScreen(packageContext: Context, cls: Class<*>) {
        startActivity(Intent(packageContext, cls))
    }

    open fun openMoreApps() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example Apps")))
    }

    open fun openPrivacyPolicy() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit")))
    }

    open fun openRateUs() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.APP_URL)))
    }

    open fun openShareApp() {
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The share body is the share text followed directly by the app URL, with nothing
            // inserted between them.
            val body = Constants.SHARE_TEXT + Constants.APP_URL
            i.putExtra(Intent.EXTRA_TEXT, body)
            startActivity(Intent.createChooser(i, "Share link!"))
        } catch (e: Exception) {
            Log.e(TAG, "AnError: " + e.message)
        }
    }


    /**
     * A null context makes the forced unwrap throw, which is caught and logged. The AdView is
     * added to bottomView before loading starts, and staticAdContainer is passed along to the
     * loader.
     */
    open fun showBannerAd(context: Context?, bottomView: LinearLayout, staticAdContainer: ImageView) {
        try {
            val mAdView = AdView(context!!)
            mAdView.adUnitId = AdUtils.new_Banner
            mAdView.setAdSize(adSize)
            bottomView.addView(mAdView)
            BannerHelperClass.loadBannerAd(mAdView, staticAdContainer)

        } catch (e: Exception) {
            Log.e(TAG, "AnError: " + e.message)
        }

    }

    /**
     * Adaptive banners take a width in dp, so the pixel width is divided by density. Example:
     * 1080px at density 2.75 gives 392.
     */
    private val adSize: AdSize
        private get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            val adWidth = (widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    open fun showInterstitialWithOutCount(activity: Activity?, downloadPosition: Int) {
        try {
            // The ad is shown only when AdUtils.isInterstitialAds returns true for this position.
            if (AdUtils.isInterstitialAds(downloadPosition)) {
                val mInterstitialAd: InterstitialAd? = SplashActivity.interstitialAd
                mInterstitialAd!!.show(activity!!)
            }
        } catch (e: Exception) {
            Log.e(TAG, "AnError: " + e.message)
        }
    }


}
