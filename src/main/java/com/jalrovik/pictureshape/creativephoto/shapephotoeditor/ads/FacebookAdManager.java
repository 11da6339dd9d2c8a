/*
 * Wraps Facebook Audience Network for one banner and one interstitial. showBannerAd swaps out any
 * earlier banner, sizes the new one by activity, adds it to bannerAdContainer and hands over to
 * AdMob on error. loadInterstitialAd creates and loads the interstitial, isInterLoaded gates
 * showing it, and showInterstial attaches a listener that reloads it once dismissed.
 * bannerContainer is shared between showBannerAd and destroyBanner.
 */
package com.jalrovik.pictureshape.creativephoto.shapephotoeditor.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.R;

public class FacebookAdManager {
    private AdView mBannerAd;
    private InterstitialAd mInterstitialAd;
    private static FacebookAdManager instance;
    private static String TAG = "FBTest";
    private RelativeLayout bannerContainer;
    private String BANNER_ID = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    private String INTER_ID = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    private FacebookAdManager(){
    }
    /**
     * Same effect as FBAdInitialize, routed through the singleton.
     */
    public void initialize(Activity mcontext){
        FacebookAdManager.Instance().FBAdInitialize(mcontext);
    }
    public void FBAdInitialize(Activity mContext){
        AudienceNetworkAds.initialize(mContext);
    }
    public static FacebookAdManager Instance(){
        if(instance == null)
            instance = makeInstance();
        return instance;
    }
    private static FacebookAdManager makeInstance(){
        return new FacebookAdManager();
    }
    public void showBannerAd(final Activity mContext){
        // Only one banner is kept, so the one it replaces is destroyed first.
        if(mBannerAd != null)
            destroyBanner();
        // "MainActivity" gets a 250-pixel-high rectangle, and any other activity gets a 50-high
        // banner.
        if(mContext.getClass().getSimpleName().equals("MainActivity")){
            Log.d(TAG, "showBannerAd: main");
            mBannerAd = new AdView(mContext, BANNER_ID, AdSize.RECTANGLE_HEIGHT_250);
        }else {
            Log.d(TAG, "showBannerAd: not main ");
            mBannerAd = new AdView(mContext, BANNER_ID, AdSize.BANNER_HEIGHT_50);
        }

        // Kept in a field so destroyBanner can later remove the view from this same container.
        bannerContainer = mContext.findViewById(R.id.bannerAdContainer);
        bannerContainer.addView(mBannerAd);
        mBannerAd.loadAd();
        // Only onError acts. It tears this banner down and asks AdMob, whose own failure handler
        // moves on to Unity, so a failed Facebook banner can end up as either of the others.
        mBannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to an AdMob banner
                destroyBanner();
                AdmobeAdManager.Instance().showBannerAd(mContext);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }


    public void loadInterstitialAd(Activity mContext){
        // Each call makes a fresh interstitial, so one loaded earlier but not yet shown is
        // replaced.
        mInterstitialAd = new InterstitialAd(mContext, INTER_ID);
        mInterstitialAd.loadAd();
    }

    public void showInterstial(){
        if(isInterLoaded()) {
            Log.d(TAG, "showInterstial: ");
            mInterstitialAd.show();
            // Dismissal reloads the same object, which lets isInterLoaded turn true again for the
            // next show.
            mInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
                    Log.d(TAG, "onError: "+error.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d(TAG, "onAdLoaded: ");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(TAG, "onAdClicked: ");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(TAG, "onLoggingImpression: ");
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.d(TAG, "onInterstitialDisplayed: ");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.d(TAG, "onInterstitialDismissed: ");
                    mInterstitialAd.loadAd();
                }
            });
        }
        else
            Log.d(TAG, "showInterstial: failed to load");
    }


    /**
     * Uses mBannerAd and bannerContainer as set by showBannerAd, so that call has to have happened
     * first.
     */
    public void destroyBanner(){
        mBannerAd.destroy();
        bannerContainer.removeView(mBannerAd);
    }

    public boolean isInterLoaded(){
        // False before the first loadInterstitialAd, while loading, and once the SDK marks the ad
        // invalidated; AdManager uses this to decide whether Facebook goes first.
        return ((mInterstitialAd != null) && (mInterstitialAd.isAdLoaded()) && (!mInterstitialAd.isAdInvalidated()));
    }

}
