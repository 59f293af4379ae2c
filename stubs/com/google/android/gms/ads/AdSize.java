// Stand-in for Google Mobile Ads (not served here): no network, no inventory. Loads succeed
// with a blank ad on the main looper; full-screen ads report "shown" then "dismissed" there.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The stand-in's banners are the full width asked for and 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
