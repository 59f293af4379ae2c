/*
 * Loads one native ad into a container and switches visibility among three views: the container, a
 * static image and a loading text. The loading text shows while the request runs and is hidden on
 * either outcome. Success leaves the container visible and the image gone, and failure does the
 * reverse.
 */
package com.allezo.autopastekeyboard.ad

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

object NativeHelper {
    /**
     * The loading text shows until the request ends: a loaded ad replaces the static image, a
     * failed one leaves the static image in its place.
     */
    fun loadAd(activity: Activity, container: FrameLayout, staticImage: ImageView, adUnitId: String, loadingText: TextView) {
        loadingText.visibility = View.VISIBLE
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                val adView = NativeAdView(activity)
                adView.setNativeAd(nativeAd)
                // Clearing first keeps a single ad view in the container, even if this callback
                // runs again for the same container.
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
                staticImage.visibility = View.GONE
                loadingText.visibility = View.GONE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    container.visibility = View.GONE
                    staticImage.visibility = View.VISIBLE
                    loadingText.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AppOpenManager.adRequest)
    }
}
