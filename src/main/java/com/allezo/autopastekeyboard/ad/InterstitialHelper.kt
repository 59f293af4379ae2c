package com.allezo.autopastekeyboard.ad

import android.app.Activity
import com.allezo.autopastekeyboard.dashboard.SplashActivity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialHelper private constructor() {

    interface onInterstitialAdListener {
        fun onClosed()
    }

    /**
     * The loaded ad is kept in SplashActivity.interstitialAd for every screen to show. Once it is
     * dismissed it is cleared and the listener is told, so it can load the next one.
     */
    fun load(activity: Activity, listener: onInterstitialAdListener, adUnitId: String) {
        InterstitialAd.load(activity, adUnitId, AppOpenManager.adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        SplashActivity.interstitialAd = null
                        listener.onClosed()
                    }
                }
                SplashActivity.interstitialAd = ad
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                SplashActivity.interstitialAd = null
            }
        })
    }

    companion object {
        private val instance = InterstitialHelper()

        fun getInstance() = instance
    }
}
