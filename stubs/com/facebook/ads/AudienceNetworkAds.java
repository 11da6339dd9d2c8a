// Stand-in for the Facebook Audience Network SDK (no registry serves it). No ad server is
// reachable: every load is answered here, later, on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    /** Whether loads are served; off, every load reports an error. Only tests turn it off. */
    public static boolean fill = true;

    /**
     * Empty in this stub, while the SDK starts its initialisation here.
     */
    public static void initialize(Context context) {
    }

    static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
