// Stand-in for the Facebook Audience Network SDK's banner (no registry serves it): a served banner
// is a plain blue block as high as its size; a destroyed one shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
    private final AdSize adSize;
    private AdListener listener;

    /**
     * The placement id is ignored in this stub, while the SDK requests ads for that placement.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.answer(() -> {
            if (AudienceNetworkAds.fill) {
                setBackgroundColor(0xFF1877F2);
                getLayoutParams().height = Math.round(adSize.height * getResources().getDisplayMetrics().density);
                requestLayout();
                if (listener != null) listener.onAdLoaded(this);
            } else if (listener != null) {
                listener.onError(this, new AdError("No fill"));
            }
        });
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
