/*
 * Shows the second onboarding screen and its Get Started button, which records onboarding as done
 * and opens DashboardActivity. The app-open ad from SplashActivity is put in front only when that
 * done flag is already set. That is the case in which SplashActivity routes launches here instead
 * of to OnBoardingOneActivity; on the first run, screen one shows the ad. The layout and banner
 * are set once the ad is dismissed or fails to show, or at once otherwise.
 */
package com.allezo.autopastekeyboard.dashboard

import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.allezo.autopastekeyboard.databinding.ActivityOnBoardingTwoBinding
import com.allezo.autopastekeyboard.tinydb.AppLaunchPref
import com.allezo.autopastekeyboard.utils.AdUtils

class OnBoardingTwoActivity : BaseActivity() {

    private lateinit var binding: ActivityOnBoardingTwoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingTwoBinding.inflate(layoutInflater)
        // Initialised with this context before isAppInstallFirstTime is read below, as
        // SplashActivity also does before reading the flag.
        AppLaunchPref.init(this)
        if (AppLaunchPref.isAppInstallFirstTime) {
            if (AdUtils.isEnableAds && SplashActivity.appOpenAd != null) {
                try {
                    SplashActivity.appOpenAd!!.show(this)
                    SplashActivity.appOpenAd!!.setFullScreenContentCallback(object :
                        FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            setContentView(binding.root)
                            showAd()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            setContentView(binding.root)
                            showAd()
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    setContentView(binding.root)
                    showAd()
                }
            } else {
                setContentView(binding.root)
                showAd()
            }
        } else {
            setContentView(binding.root)
            showAd()
        }
        binding.btnGetStart.setOnClickListener {
            // Setting the flag makes later launches skip OnBoardingOneActivity and arrive here
            // straight from the splash.
            AppLaunchPref.isAppInstallFirstTime = true
            openNextScreen(this, DashboardActivity::class.java)
        }
    }

    private fun showAd() {
        showBannerAd(this, binding.bottomView, binding.adContainer)
    }

}
