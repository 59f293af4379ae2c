/*
 * Loads a banner into an AdView with the request from AppOpenManager, then shows either the banner
 * or a static image depending on the load result.
 */
package com.prop.profilepictureborderframes.ad

import android.view.View
import android.widget.ImageView
import com.allezo.autopastekeyboard.ad.AppOpenManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerHelperClass {
    /**
     * A loaded banner hides the static image; a failed one hides itself and shows the image.
     */
    fun loadBannerAd(adView: AdView, staticImage: ImageView) {
        // The listener is set before loadAd, so neither callback can be missed; each call replaces
        // any listener set earlier.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adView.visibility = View.VISIBLE
                staticImage.visibility = View.GONE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                adView.visibility = View.GONE
                staticImage.visibility = View.VISIBLE
            }
        }
        adView.loadAd(AppOpenManager.adRequest)
    }
}
