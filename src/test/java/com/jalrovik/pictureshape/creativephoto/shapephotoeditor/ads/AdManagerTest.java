/*
 * Robolectric tests of the ad chain that MainActivity drives through AdManager. The ad SDK classes
 * answer each load later on the main looper, and their static fill flags decide whether the load
 * is served. start sets those flags, builds MainActivity and idles the looper. serveAll restores
 * full fill after each test. The tests check that banners fall back from Facebook to AdMob to
 * Unity, that banner heights depend on the screen, that interstitials are taken Facebook, then
 * Unity, then AdMob, that each closed ad reloads, and that banners are cleaned up on destroy.
 */
package com.jalrovik.pictureshape.creativephoto.shapephotoeditor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.MainActivity;
import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.R;
import com.jalrovik.pictureshape.creativephoto.shapephotoeditor.other.DisplayUtil;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /** Any screen but MainActivity, with the banner container the ad managers look up. */
    public static class OtherActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);
        }
    }

    /**
     * The SDK classes read fill only when a posted answer runs, so the flags must be set before
     * the looper is idled. Idling here runs the answers to the loads that onCreate started.
     */
    private ActivityController<MainActivity> start(boolean facebook, boolean admob, boolean unity) {
        AudienceNetworkAds.fill = facebook;
        MobileAds.fill = admob;
        UnityAds.fill = unity;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * The fill flags are static, so without this a test that turns one off would starve every test
     * run after it.
     */
    @After
    public void serveAll() {
        AudienceNetworkAds.fill = MobileAds.fill = UnityAds.fill = true;
    }

    /**
     * Counts only VISIBLE children, because destroyed banners of every network hide themselves
     * with GONE rather than leaving the container.
     */
    private static List<View> shownBanners(Activity activity) {
        RelativeLayout container = activity.findViewById(R.id.bannerAdContainer);
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) shown.add(container.getChildAt(i));
        }
        return shown;
    }

    /**
     * Counts every child, hidden or not, so that failed or destroyed banners must also have been
     * removed.
     */
    private static int bannerViews(Activity activity) {
        return ((RelativeLayout) activity.findViewById(R.id.bannerAdContainer)).getChildCount();
    }

    /** The container holds one view, the shown banner: a failed one does not stay behind it. */
    private static void assertOneBanner(Activity activity, Class<?> type, int heightDp) {
        List<View> shown = shownBanners(activity);
        assertEquals(1, bannerViews(activity));
        assertEquals(1, shown.size());
        assertTrue(type.isInstance(shown.get(0)));
        // dip2px rounds the same product as the banner views do, so 250 dp at density 1.5 gives
        // 375 px on both sides.
        assertEquals(DisplayUtil.dip2px(activity, heightDp), shown.get(0).getLayoutParams().height);
    }

    @Test
    public void startUpInitialisesUnitySoItsInterstitialBecomesReady() {
        start(true, true, true);
        assertTrue(UnityAdManager.Instance().isInterstialLoad());
    }

    @Test
    public void mainActivityShowsAFacebookRectangle() {
        // MainActivity gets the 250 dp rectangle.
        assertOneBanner(start(true, true, true).get(), com.facebook.ads.AdView.class, 250);
    }

    @Test
    public void aFailedBannerFallsBackToAdmobThenUnity() {
        // With Facebook unfilled, AdMob's banner takes its place at the same 250 dp.
        assertOneBanner(start(false, true, true).get(), com.google.android.gms.ads.AdView.class, 250);

        ActivityController<MainActivity> unityOnly = start(false, false, true);
        RelativeLayout container = unityOnly.get().findViewById(R.id.bannerAdContainer);
        // Unity's banner is a plain View 50 dp high, so the type check alone can't tell it from
        // the others; the two assertFalse lines do.
        assertOneBanner(unityOnly.get(), View.class, 50);
        assertFalse(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertFalse(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(UnityAdManager.Instance().isBannerLoad());

        // With nothing filled, the container stays empty and Unity reports no banner.
        ActivityController<MainActivity> none = start(false, false, false);
        assertFalse(UnityAdManager.Instance().isBannerLoad());
        assertEquals(0, bannerViews(none.get()));
    }

    @Test
    public void otherActivitiesGetTheSmallBannerSizes() {
        // On any screen but MainActivity, every network's banner is 50 dp high.
        OtherActivity first = Robolectric.setupActivity(OtherActivity.class);
        AdManager.Instance().showBannerAd(first);
        ShadowLooper.idleMainLooper();
        assertOneBanner(first, com.facebook.ads.AdView.class, 50);

        OtherActivity other = Robolectric.setupActivity(OtherActivity.class);
        // Facebook now fails, so the second screen falls back to AdMob.
        AudienceNetworkAds.fill = false;
        AdManager.Instance().showBannerAd(other);
        ShadowLooper.idleMainLooper();
        assertOneBanner(other, com.google.android.gms.ads.AdView.class, 50);
        // The first screen's banner is destroyed and taken out, not left behind the manager's back.
        assertEquals(0, bannerViews(first));
        // Showing a banner on a third screen empties the second screen's container as well, so
        // only the latest screen holds a banner.
        AdManager.Instance().showBannerAd(Robolectric.setupActivity(OtherActivity.class));
        ShadowLooper.idleMainLooper();
        assertEquals(0, bannerViews(other));
    }

    @Test
    public void aSwatchClickShowsTheFacebookInterstitialAndItsCloseLoadsTheNext() {
        MainActivity activity = start(true, true, true).get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Facebook's interstitial is first in line, so only it is used up, while Unity's and
        // AdMob's stay loaded.
        list.getChildAt(0).performClick();
        assertFalse(FacebookAdManager.Instance().isInterLoaded());
        assertTrue(UnityAdManager.Instance().isInterstialLoad());
        assertTrue(AdmobeAdManager.Instance().mInterstitialAd.isLoaded());

        // A single idle runs the posted display and dismissal, then the reload that the dismissal
        // starts, and then that reload's answer.
        ShadowLooper.idleMainLooper();
        assertTrue(FacebookAdManager.Instance().isInterLoaded());
    }

    @Test
    public void showInterstialTakesUnityThenAdmobAndNothingWhenNoneIsReady() throws Exception {
        // Facebook is unfilled, so Unity's interstitial is used next and AdMob's stays loaded.
        MainActivity activity = start(false, true, true).get();
        AdManager.Instance().showInterstial(activity);
        assertFalse(UnityAdManager.Instance().isInterstialLoad());
        assertTrue(AdmobeAdManager.Instance().mInterstitialAd.isLoaded());
        // Unity's finish starts a new load of the placement, which is ready again after the idle.
        ShadowLooper.idleMainLooper();
        assertTrue(UnityAdManager.Instance().isInterstialLoad());
        // Reads the private mContext by reflection to check that UnityAdManager lets go of the
        // activity once the ad finishes.
        Field shownFrom = UnityAdManager.class.getDeclaredField("mContext");
        shownFrom.setAccessible(true);
        assertNull("a finished Unity ad keeps its activity", shownFrom.get(UnityAdManager.Instance()));

        // With Unity unfilled too, AdMob's interstitial is used, and it is loaded again once its
        // close is answered.
        activity = start(false, true, false).get();
        AdManager.Instance().showInterstial(activity);
        assertFalse(AdmobeAdManager.Instance().mInterstitialAd.isLoaded());
        ShadowLooper.idleMainLooper();
        assertTrue(AdmobeAdManager.Instance().mInterstitialAd.isLoaded());

        // With nothing filled, showing must do nothing and throw nothing.
        activity = start(false, false, false).get();
        AdManager.Instance().showInterstial(activity);
        ShadowLooper.idleMainLooper();
        assertFalse(FacebookAdManager.Instance().isInterLoaded());
    }

    @Test
    public void destroyingMainActivityLeavesNoBannerOfAnyNetworkShowing() {
        // Facebook's, then AdMob's, then Unity's banner is the one on screen.
        for (int failing = 0; failing < 3; failing++) {
            // failing = 1 sets the flags to (false, true, true), so AdMob's banner is the one that
            // shows.
            ActivityController<MainActivity> controller = start(failing == 0, failing < 2, true);
            assertEquals(1, shownBanners(controller.get()).size());
            // destroy runs MainActivity.onDestroy, and the count drops to 0 only if that network's
            // banner was destroyed, which the banner views mark with GONE.
            controller.destroy();
            assertEquals(0, shownBanners(controller.get()).size());
        }
    }
}
