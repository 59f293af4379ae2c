// Stand-in for Google Mobile Ads (not served here): no network, no inventory. Loads succeed
// with a blank ad on the main looper; full-screen ads report "shown" then "dismissed" there.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads: each request gets one blank NativeAd. */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;

    private AdLoader(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
        this.onNativeAdLoaded = onNativeAdLoaded;
    }

    public void loadAd(AdRequest request) {
        FullScreenAd.onMainLooper(() -> onNativeAdLoaded.onNativeAdLoaded(new NativeAd()));
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            onNativeAdLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(onNativeAdLoaded);
        }
    }
}
