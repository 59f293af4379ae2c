package com.allezo.autopastekeyboard.ad

import com.google.android.gms.ads.AdRequest

object AppOpenManager {
    /**
     * A new request for every load; the splash loads the app open ad with it.
     */
    val adRequest: AdRequest
        get() = AdRequest.Builder().build()
}
