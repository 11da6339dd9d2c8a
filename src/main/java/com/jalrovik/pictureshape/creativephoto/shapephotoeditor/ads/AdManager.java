/*
 * Single entry point that fans ad calls out to the Facebook, Unity and AdMob managers, each of
 * which is a lazily built singleton. Initialization, interstitial loading and banner teardown go
 * to all three. Banners start with Facebook only, and the managers' own error handlers pass a
 * failed banner on to AdMob and then Unity.
 */
package com.jalrovik.pictureshape.creativephoto.shapephotoeditor.ads;

import android.app.Activity;

public class AdManager {
    private static AdManager instance;
    private static String TAG = "AdManager";
    private AdManager(){
    }

    /**
     * Built on the first call and returned unchanged on every later call.
     */
    public static AdManager Instance(){
        if(instance == null)
            instance = new AdManager();
        return instance;
    }
    public void AdInitialize(Activity mContext){
        FacebookAdManager.Instance().FBAdInitialize(mContext);
        UnityAdManager.Instance().unityAdInitialize(mContext);
        AdmobeAdManager.Instance().initialize(mContext);
    }

    public void showBannerAd(Activity mContext){

        FacebookAdManager.Instance().showBannerAd(mContext);

    }
    /**
     * Must run before showInterstial, since the readiness checks there are false until a network
     * has loaded its ad.
     */
    public void loadInterstitialAd(Activity mContext){
        FacebookAdManager.Instance().loadInterstitialAd(mContext);
        UnityAdManager.Instance().loadInterstitialAd();
        AdmobeAdManager.Instance().loadInterstitialAd(mContext);
    }

    // Shows the first interstitial that is ready: Facebook, then Unity, then AdMob.
    public void showInterstial(Activity mContext){
        if(FacebookAdManager.Instance().isInterLoaded()){
            FacebookAdManager.Instance().showInterstial();
        }
        else if(UnityAdManager.Instance().isInterstialLoad())
            UnityAdManager.Instance().showInterstial(mContext);
        else
            AdmobeAdManager.Instance().showInterstial();


    }
    /**
     * All three are torn down because the fallback chain can leave the banner with any of them.
     */
    public void destroyBanner(){

        UnityAdManager.Instance().destroyBanner();
        FacebookAdManager.Instance().destroyBanner();
        AdmobeAdManager.Instance().destroyBanner();
    }

}
