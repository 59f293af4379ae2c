/*
 * Shows the first onboarding screen, with the app-open ad that SplashActivity loaded put in front
 * of it when ads are enabled. The layout and banner are set only after that ad is dismissed or
 * fails to show. They are set at once when there is no ad or when showing it throws. The Next
 * button moves on to OnBoardingTwoActivity.
 */
package com.allezo.autopastekeyboard.dashboard

import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.allezo.autopastekeyboard.databinding.ActivityOnBordingOneBinding
import com.allezo.autopastekeyboard.utils.AdUtils

class OnBoardingOneActivity : BaseActivity() {

    private lateinit var binding: ActivityOnBordingOneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBordingOneBinding.inflate(layoutInflater)
        // appOpenAd is static state in SplashActivity's companion, and it stays null until
        // SplashActivity's load callback stores an ad.
        if (AdUtils.isEnableAds && SplashActivity.appOpenAd != null) {
            try {
                SplashActivity.appOpenAd!!.show(this)
                SplashActivity.appOpenAd!!.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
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
                    }
            } catch (e: Exception) {
                // If show throws, the screen still gets its layout and banner.
                e.printStackTrace()
                setContentView(binding.root)
                showAd()
            }
        } else {
            setContentView(binding.root)
            showAd()
        }
        binding.btnNext.setOnClickListener {
            openNextScreen(this, OnBoardingTwoActivity::class.java)
        }
    }

    private fun showAd() {
        showBannerAd(this, binding.bottomView, binding.adContainer)
    }

}
