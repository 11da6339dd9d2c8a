// Stand-in for the Google Mobile Ads SDK's interstitial (no registry serves it): a served ad
// becomes loaded; show() uses it up and reports it closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * A served load calls no listener in this stub, while the SDK calls onAdLoaded.
     */
    public void loadAd(AdRequest request) {
        MobileAds.answer(() -> {
            loaded = MobileAds.fill;
            if (!loaded && listener != null) listener.onAdFailedToLoad(MobileAds.ERROR_CODE_NO_FILL);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        MobileAds.answer(() -> {
            if (listener != null) listener.onAdClosed();
        });
    }
}
