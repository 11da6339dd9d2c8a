// Stand-in for the Google Mobile Ads SDK's banner (no registry serves it): a served banner is a
// plain green block as high as its size; a destroyed one shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The unit id is dropped in this stub, while the SDK requests ads for it.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answer(() -> {
            if (MobileAds.fill) {
                setBackgroundColor(0xFF34A853);
                getLayoutParams().height = Math.round(adSize.height * getResources().getDisplayMetrics().density);
                requestLayout();
            } else if (listener != null) {
                listener.onAdFailedToLoad(MobileAds.ERROR_CODE_NO_FILL);
            }
        });
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
