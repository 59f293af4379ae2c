/*
 * Holds two stateless helpers: one sets window layout flags, and one checks the capabilities of
 * the active network.
 */
package com.allezo.autopastekeyboard.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Window
import android.view.WindowManager

object Utils {
    /**
     * Lets the window draw under the status and navigation bars, or takes that back.
     */
    fun makeStatusBarAndNavBarTrans(window: Window, isTransparent: Boolean) {
        if (isTransparent) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or one with no capabilities, yields null here and so false; otherwise
        // the result is whether that network advertises internet capability, which is not the same
        // as having been validated as reachable.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
