// Stand-in for Google Mobile Ads (not served here): no network, no inventory. Loads succeed
// with a blank ad on the main looper; full-screen ads report "shown" then "dismissed" there.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
