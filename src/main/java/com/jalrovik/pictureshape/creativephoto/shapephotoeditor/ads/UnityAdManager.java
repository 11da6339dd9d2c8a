/*
 * Wraps Unity Ads for a banner placement and a "video" interstitial placement. unityAdInitialize
 * starts the SDK and registers unityAdsListener, which reloads the interstitial after each finish.
 * Banners arrive asynchronously: showBannerAd stores the container and requests a banner, then
 * bannerListener puts the delivered view into that container. bannerLoad records the latest banner
 * outcome, and mContext holds an activity only while an interstitial is showing.
 */
package com.jalrovik.pictureshape.creativephoto.shapephotoeditor.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;

public class UnityAdManager {
    private static UnityAdManager instance;
    private Activity mContext;
    private static String TAG = "UnityTest";
    private View bannerView;
    private RelativeLayout bannerContainer;
    private String unityGameId ="YOUR_UNITY_GAME_ID";
    private boolean testMode = false;
    private String BannerId = "banner";
    private String InterstitialId = "video";
    /**
     * Starts true, drops to false on a banner error and returns to true on the next successful
     * load; isBannerLoad reports it.
     */
    public boolean bannerLoad = true;
    private UnityAdManager(){
    }
    public void initialize(Activity mcontext){
        UnityAdManager.Instance().unityAdInitialize(mcontext);
    }
    public void unityAdInitialize(Activity mContext){
        UnityAds.initialize(mContext,unityGameId, testMode);
        UnityAds.addListener(unityAdsListener);

    }
    public static UnityAdManager Instance(){
        if(instance == null)
            instance = makeInstance();
        return instance;
    }
    private static UnityAdManager makeInstance(){
        return new UnityAdManager();
    }
    public void showBannerAd(Activity activity){
        Log.d(TAG, "showBannerAd: outside");
        // Stored for bannerListener, which runs after this method returns and adds the view to
        // this container.
        bannerContainer = activity.findViewById(R.id.bannerAdContainer);
        // Both branches request a banner, but the bottom-center position is set only while no
        // banner view is held.
        if(bannerView == null) {
            Log.d(TAG, "showBannerAd: banner is null");
            UnityBanners.setBannerPosition(BannerPosition.BOTTOM_CENTER);
            UnityBanners.loadBanner(activity,BannerId);
        }else{
            Log.d(TAG, "showBannerAd: banner is not null");
            UnityBanners.loadBanner(activity,BannerId);
        }
        UnityBanners.setBannerListener(bannerListener);
    }

    public void destroyBanner(){
        // bannerView is not cleared here, only by the SDK's unloaded callback.
        UnityBanners.destroy();
    }

    public void loadInterstitialAd(){
        Log.d(TAG, "loadInterstitialAd: in unity");
        UnityAds.load(InterstitialId);
    }
    public void showInterstial(Activity mContext){
        // When the placement isn't ready nothing happens; AdManager checks isInterstialLoad before
        // calling this.
        if(UnityAds.isReady(InterstitialId)){
            UnityAds.show(mContext,InterstitialId);
            // Held until onUnityAdsFinish sets it back to null.
            this.mContext = mContext;
        }
    }
    public boolean isInterstialLoad(){return UnityAds.isReady(InterstitialId);}
    public boolean isBannerLoad(){return bannerLoad;}
    IUnityAdsListener unityAdsListener = new IUnityAdsListener(){

        @Override
        public void onUnityAdsReady(String placementId) {
            Log.d(TAG, "onUnityAdsReady: ");
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            Log.d(TAG, "onUnityAdsStart: ");
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            Log.d(TAG, "onUnityAdsFinish: ");
            // Reloads after every finish state, whether the ad was completed, skipped or errored,
            // so the next show can find it ready.
            UnityAdManager.this.loadInterstitialAd();
            mContext = null;
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
            Log.d( TAG, "onUnityAdsError: "+message+"   "+unityAdsError);
        }
    };
    IUnityBannerListener bannerListener = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            bannerLoad = true;
            Log.d(TAG, "onUnityBannerLoaded: upper "+bannerLoad);
           bannerView = view;
            // Any earlier banner in the container is removed first so banners don't stack; both
            // branches end by adding the new view.
            if(bannerContainer.getChildCount() > 0 ){
                bannerContainer.removeAllViews();
                bannerContainer.addView(bannerView);
            }else{
                bannerContainer.addView(bannerView);
            }
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            // Clearing the view sends the next showBannerAd down the branch that sets the banner
            // position again.
            bannerView = null;
            Log.d(TAG, "onUnityBannerUnloaded: ");
        }

        @Override
        public void onUnityBannerShow(String placementId) {

            Log.d(TAG, "onUnityBannerShow: ");
        }

        @Override
        public void onUnityBannerClick(String placementId) {
            Log.d(TAG, "onUnityBannerClick: ");
        }

        @Override
        public void onUnityBannerHide(String placementId) {
            Log.d(TAG, "onUnityBannerHide: ");
        }

        @Override
        public void onUnityBannerError(String message) {
            Log.d(TAG, "onUnityBannerError: " + message);
            // Only the flag changes; the container keeps whatever it held.
            bannerLoad = false;
        }
    };
}
