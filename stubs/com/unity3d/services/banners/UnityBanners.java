// Stand-in for the Unity Ads SDK's banners (no registry serves it): a served banner is a plain
// dark block 50 dp high, handed to the listener, which places it; destroy() hides it and reports
// it unloaded. Nothing is served before UnityAds.initialize.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.view.BannerPosition;

public class UnityBanners {
    private static IUnityBannerListener listener;
    private static View banner;
    private static String bannerPlacementId;

    // The listener places the view that it is handed, so the position is not used here.
    public static void setBannerPosition(BannerPosition bannerPosition) {
    }

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(final Activity activity, final String placementId) {
        final boolean started = UnityAds.isInitialized();
        UnityAds.answer(() -> {
            if (!started || !UnityAds.fill) {
                if (listener != null) listener.onUnityBannerError("No fill for " + placementId);
                return;
            }
            banner = new View(activity);
            bannerPlacementId = placementId;
            banner.setBackgroundColor(0xFF222222);
            banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    Math.round(50 * activity.getResources().getDisplayMetrics().density)));
            if (listener != null) listener.onUnityBannerLoaded(placementId, banner);
        });
    }

    public static void destroy() {
        if (banner == null) return;
        banner.setVisibility(View.GONE);
        banner = null;
        if (listener != null) listener.onUnityBannerUnloaded(bannerPlacementId);
    }
}
