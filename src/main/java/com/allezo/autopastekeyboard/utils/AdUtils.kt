/*
 * Keeps ad unit IDs, feature flags and API endpoint strings in process memory, so they start empty
 * or false on each launch until assigned. Each flag is a JvmField plus an explicit getter and
 * setter over the same field.
 */
package com.allezo.autopastekeyboard.utils

import com.allezo.autopastekeyboard.dashboard.SplashActivity

object AdUtils {

    var new_Native = ""
    var new_Interstitial = ""
    var new_APP_ID = ""

    var new_Banner = ""

    var new_OpenAd = ""
    var New_RewardAd = ""

    var setCountPosition = -1

    @JvmField var isEnableAds = false

    fun isEnableAds(): Boolean {
        return isEnableAds
    }

    fun setEnableAds(isEnableAds: Boolean) {
        this.isEnableAds = isEnableAds
    }

    @JvmField var isShare = false
    fun isShare(): Boolean {
        return isShare
    }

    fun setShare(isShare: Boolean) {
        this.isShare = isShare
    }

    @JvmField var isMore = false
    fun isMore(): Boolean {
        return isMore
    }

    fun setMore(isMore: Boolean) {
        this.isMore = isMore
    }

    @JvmField var isPrivacy = false
    fun isPrivacy(): Boolean {
        return isPrivacy
    }

    fun setPrivacy(isPrivacy: Boolean) {
        this.isPrivacy = isPrivacy
    }

    var BASE_URL = "http://api.examplestudio.example/api/v1/mobile"
    /**
     * Built once from BASE_URL at initialization; reassigning BASE_URL later leaves both endpoint
     * strings unchanged.
     */
    var STATIC_ADS_API = "$BASE_URL/pi-ads"
    var ADMOB_ADS_API = "$BASE_URL/google-ads/com.allezo.autopastekeyboard"

    /**
     * Example: with setCountPosition 3, positions 3 and 6 return true; at its default -1 every
     * position returns true.
     */
    fun isInterstitialAds(downloadPosition: Int): Boolean {
        return downloadPosition % setCountPosition == 0
    }

    fun isInterstitialWithoutCountAds() =
        SplashActivity.interstitialAd != null
}
