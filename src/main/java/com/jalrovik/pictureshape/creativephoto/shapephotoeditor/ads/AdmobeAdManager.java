/*
 * Wraps the Google Mobile Ads SDK for one banner shown in the activity's bannerAdContainer and one
 * interstitial. The constructor picks unit IDs by build type, and initialize starts the SDK.
 * showBannerAd replaces any earlier banner and passes to Unity when loading fails.
 * loadInterstitialAd must run before showInterstial, which shows only a loaded ad, and closing an
 * interstitial starts loading the next one.
 */
package com.jalrovik.pictureshape.creativephoto.shapephotoeditor.ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.BuildConfig;
import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdmobeAdManager {
    /**
     * The IDs are fixed for the app's lifetime because the constructor runs only once, through
     * Instance.
     */
    private AdmobeAdManager(){
        if(BuildConfig.DEBUG){
             APP_ID = "ca-app-pub-3940256099942544~3347511713";
             BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
             INTER_ID = "ca-app-pub-3940256099942544/1033173712";
        }else {
             APP_ID = "YOUR_ADMOB_APP_ID";
             BANNER_ID = "YOUR_ADMOB_BANNER_ID";
             INTER_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
        }
    }
    private static String TAG = "Admobe";
    private static AdmobeAdManager instance;
    AdView mAdView;
    String APP_ID;
    String BANNER_ID;
    String INTER_ID ;
    /**
     * Built once when the field is set and reused for every banner load.
     */
    AdRequest adRequest = new AdRequest.Builder().build();
    private boolean testMode = false;
    public static AdmobeAdManager Instance() {
        if (instance == null) {
            instance = new AdmobeAdManager();

        }
        return instance;
    }
    public void initialize(final Activity mContext){

        // The completion callback is empty, so no readiness state is recorded here.
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }
    public void showBannerAd(final Activity mContext){
        Log.d(TAG, "showBannerAd: ouside");
        // Removes the previous banner view first so the container never holds two AdMob banners.
        destroyBanner();
        mAdView = new AdView(mContext);
        // The activity's simple class name decides the size: "MainActivity" gets a medium
        // rectangle, any other activity a smart banner.
        if(mContext.getClass().getSimpleName().equals("MainActivity")){
            Log.d(TAG, "showBannerAd: main");
            mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        }else {
            Log.d(TAG, "showBannerAd: not main ");
            mAdView.setAdSize(AdSize.SMART_BANNER);
        }
        mAdView.setAdUnitId(BANNER_ID);
        // The activity layout must contain a RelativeLayout with id bannerAdContainer, because
        // addView is called on the result below.
        RelativeLayout bannerContainer = mContext.findViewById(R.id.bannerAdContainer);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Fall back to a Unity banner
                destroyBanner();
                // This is the last step of the banner chain that began with Facebook.
                UnityAdManager.Instance().showBannerAd(mContext);
            }
        });
        bannerContainer.addView(mAdView);
        mAdView.loadAd(adRequest);
    }

    InterstitialAd mInterstitialAd;
    public void loadInterstitialAd(Activity mContext){
        // Each call replaces the previous interstitial object with a new one bound to the given
        // activity.
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(INTER_ID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.d(TAG, "onAdFailedToLoad: "+errorCode);
            }

            @Override
            public void onAdClosed() {
                // Reloading the same object after it closes lets the next showInterstial find it
                // loaded.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }
    public void showInterstial(){
        // When not loaded it only logs, and nothing is queued to show later.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }


    /**
     * The banner is destroyed and detached from its parent.
     */
    public void destroyBanner(){
        if (mAdView != null) {
            mAdView.destroy();
            if (mAdView.getParent() != null) {
                ((ViewGroup) mAdView.getParent()).removeView(mAdView);
            }
        }
    }
}
