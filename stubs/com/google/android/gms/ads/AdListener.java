// Stand-in for the Google Mobile Ads SDK (no registry serves it): an ad's events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
