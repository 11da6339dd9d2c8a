// Stand-in for the Google Mobile Ads SDK (no registry serves it): banner heights in dp (a smart
// banner is given a phone's 50).
package com.google.android.gms.ads;

public enum AdSize {
    MEDIUM_RECTANGLE(250), SMART_BANNER(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
