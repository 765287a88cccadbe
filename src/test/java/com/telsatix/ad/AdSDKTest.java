/*
 * Tests AdSDK's banner, interstitial and rewarded video against the ad stubs, which answer each
 * load later on the main looper and log it under the Ads tag. Every test first calls launch(),
 * which resets the static state a new process would start without; idle() then runs the queued
 * answers and callbacks. Assertions read ad states, the Ads log and the rewardedClosed system
 * property that the rewarded path writes.
 */
package com.telsatix.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.auth.api.signin.a_2;
import com.telsatix.blockpuzzleworld.AppActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdSDKTest {

    /** Starts AppActivity as Android does, in a fresh process: no AdSDK yet, nobody signed in. */
    public static ActivityController<AppActivity> launch() throws Exception {
        // AdSDK keeps its singleton in a static field that outlives each test's activity; nulling
        // it by reflection makes setup build a new one.
        Field instance = AdSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Forgets the account that the sign-in stub keeps in a static field, so nobody starts
        // signed in.
        a_2.signIn(null);
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long adLogs(String start) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith(start)).count();
    }

    private static View bannerView(AppActivity activity) {
        // Relies on AppActivity putting a holder first in the frame layout with the banner inside
        // it; the cast fails if that nesting changes.
        return ((ViewGroup) activity.getFrameLayOut().getChildAt(0)).getChildAt(0);
    }

    @Test
    public void startLayersBannerAtBottomAndLoadsAllAds() throws Exception {
        ActivityController<AppActivity> controller = launch();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerView(controller.get()).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        AdSDK sdk = AdSDK.getInstance();
        assertEquals(AdConstant.STATE_LOAD_SUCCEED, sdk.banner.adState);
        assertEquals(AdConstant.STATE_LOAD_SUCCEED, sdk.interstitial.adState);
        assertEquals(AdConstant.STATE_LOAD_SUCCEED, sdk.rewarded.adState);

        // A second launch that is not its task's root finishes at once and leaves
        // AppActivity.getInstance() pointing at the first activity.
        ActivityController<AppActivity> again = Robolectric.buildActivity(AppActivity.class);
        shadowOf(again.get()).setIsTaskRoot(false);
        assertTrue(again.setup().get().isFinishing());
        assertEquals(controller.get(), AppActivity.getInstance());
        controller.pause().stop().destroy();
    }

    @Test
    public void showBannerReloadsTheSameViewAndHidHidesIt() throws Exception {
        AppActivity activity = launch().get();
        View banner = bannerView(activity);
        AdSDK.showBanner();
        idle();
        // Two loads: one at startup and one from showBanner, which reloads the existing view
        // instead of adding a second one.
        assertEquals(2, adLogs("banner loaded"));
        assertEquals(1, activity.getFrameLayOut().getChildCount());
        assertTrue(banner.isShown());
        assertTrue(banner.getHeight() > 0);
        AdSDK.getInstance().banner.hid();
        assertFalse(banner.isShown());
    }

    @Test
    public void interstitialShowsThenWaitsFiveSecondsAndLoadsNext() throws Exception {
        launch();
        AdSDK sdk = AdSDK.getInstance();
        AdSDK.showInterstitial();
        assertEquals(AdConstant.STATE_SHOWING, sdk.interstitial.adState);
        idle();
        assertTrue(sdk.lastCloseTime > 0);
        assertEquals(AdConstant.STATE_LOAD_SUCCEED, sdk.interstitial.adState);
        // Right after the close, a second show leaves the ad loaded, so it was not shown.
        AdSDK.showInterstitial();
        assertEquals(AdConstant.STATE_LOAD_SUCCEED, sdk.interstitial.adState);
    }

    @Test
    public void failedInterstitialLoadIsRetriedAfterThirtySeconds() throws Exception {
        // An empty unit id makes the stub fail the load with error 1.
        AdmobInterstitial ad = new AdmobInterstitial(launch().get(), "", "interstitial");
        ad.loadAd();
        idle();
        assertEquals(AdConstant.STATE_LOAD_FAIL, ad.adState);
        // 29 seconds bring no retry; the 30th does, and that load fails again, giving a second
        // failure log.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(1, adLogs("interstitial failed"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, adLogs("interstitial failed"));
    }

    @Test
    public void rewardedVideoReportsTheRewardThenLoadsTheNext() throws Exception {
        launch();
        assertTrue(AdSDK.isRewardedReady());
        AdSDK.showRewarded();
        // Runs only the stub's posted play-through and close, so the reward is reported as "1"
        // while the next load's answer still waits in the queue.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("1", System.getProperty("rewardedClosed"));
        assertFalse(AdSDK.isRewardedReady());
        idle();
        assertTrue(AdSDK.isRewardedReady());

        AdmobRewardVideo ad = (AdmobRewardVideo) AdSDK.getInstance().rewarded;
        // Opened then closed with no reward in between is reported as "0".
        ad.onRewardedVideoAdOpened();
        ad.onRewardedVideoAdClosed();
        assertEquals("0", System.getProperty("rewardedClosed"));
    }
}
