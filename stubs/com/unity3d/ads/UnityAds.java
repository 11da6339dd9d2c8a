// Stand-in for the Unity Ads SDK (no registry serves it). No ad server is reachable: every load
// is answered here, later, on the main looper. Nothing is served before initialize. A ready ad
// that is shown is used up and reported started, then finished.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INTERNAL_ERROR }

    /** Whether loads are served; off, every load reports an error. Only tests turn it off. */
    public static boolean fill = true;
    private static boolean initialized;
    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static final Set<String> ready = new HashSet<>();

    /**
     * Marks the SDK initialised at once and ignores the game id and test mode, unlike Unity Ads,
     * which initialises asynchronously for that game.
     */
    public static void initialize(Activity activity, String gameId, boolean testMode) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void load(final String placementId) {
        final boolean started = initialized;
        answer(() -> {
            if (started && fill) ready.add(placementId);
            else ready.remove(placementId);
            for (IUnityAdsListener listener : listeners) {
                if (!started) listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Not initialized");
                else if (!fill) listener.onUnityAdsError(UnityAdsError.INTERNAL_ERROR, "No fill for " + placementId);
                else listener.onUnityAdsReady(placementId);
            }
        });
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /**
     * The activity is ignored in this stub, while Unity Ads shows the ad full screen from it.
     */
    public static void show(Activity activity, final String placementId) {
        if (!ready.remove(placementId)) return;
        answer(() -> {
            for (IUnityAdsListener listener : listeners) {
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }

    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
