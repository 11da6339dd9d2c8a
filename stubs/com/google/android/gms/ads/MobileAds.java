// Stand-in for the Google Mobile Ads SDK (no registry serves it). No ad server is reachable:
// every load is answered here, later, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Whether loads are served; off, every load reports an error. Only tests turn it off. */
    public static boolean fill = true;
    /** The error code that a load without fill reports. */
    static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Only posts completion in this stub, while the SDK initialises its services before it calls
     * back.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        answer(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
