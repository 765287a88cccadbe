/*
 * Lazily created singleton that builds the banner, interstitial and rewarded ad objects from
 * string resources and offers static entry points to the game. The static block loads the "MyGame"
 * native library, which must provide rewardedClosed. The static show methods read instance
 * directly, so getInstance must already have run. They post the work with runOnUiThread.
 * AdBase.onClose feeds lastCloseTime, which rate-limits interstitials.
 */
package com.telsatix.ad;

import com.telsatix.blockpuzzleworld.AppActivity;
import com.telsatix.blockpuzzleworld.R;
import com.google.android.gms.ads.i;

public class AdSDK {
    private static AdSDK instance;
    private static final String TAG = "===AdSDK:";

    private AppActivity appActivity=null;

    AdBase banner = null;
    AdBase interstitial = null;
    AdBase rewarded = null;


    long lastCloseTime = 0;
    /**
     * Cooldown in seconds; showInterstitial multiplies it by 1000 to compare with milliseconds.
     */
    long adCd = 5;

    static {
        System.loadLibrary("MyGame");
    }


    /**
     * Not synchronized. init reads AppActivity.getInstance(), so the first call must come after
     * AppActivity.onCreate has stored its instance.
     */
    public static AdSDK getInstance() {
        if (instance == null) {
            instance = new AdSDK();
            instance.init();
        }
        return instance;
    }

    public void init() {
        appActivity = AppActivity.getInstance();
        i.a(appActivity,AppActivity.getInstance().getString(R.string.admob_app_id));
        banner = new AdmobBanner(appActivity, appActivity.getString(R.string.admob_banner_id), "banner");
        interstitial = new AdmobInterstitial(appActivity, appActivity.getString(R.string.admob_interstitial_id), "interstitial");
        rewarded = new AdmobRewardVideo(appActivity, appActivity.getString(R.string.admob_rewarded_id), "rewarded");
    }

    /**
     * The banner has no separate load step; its showAd sends the request. The other two only
     * preload here.
     */
    public void loadAllAds() {
        banner.showAd();
        interstitial.loadAd();
        rewarded.loadAd();
    }

    public synchronized static void showBanner() {
        instance.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.banner.showAd();
            }
        });
    }

    public synchronized static void showInterstitial() {
        // 距上次广告关闭不足 adCd 秒时不展示
        if(System.currentTimeMillis() - instance.lastCloseTime < instance.adCd * 1000){

            return;
        }
        instance.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.interstitial.showAd();
            }
        });
    }

    /**
     * True only while the state is LOAD_SUCCEED; once the ad opens the state becomes SHOWING, so
     * it stays false until a reload succeeds.
     */
    public synchronized  static boolean isRewardedReady(){
        return instance.rewarded.adState == AdConstant.STATE_LOAD_SUCCEED;
    }

    public synchronized static void showRewarded() {
        instance.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.rewarded.showAd();
            }
        });
    }

    /**
     * Called from AdBase.onClose for every slot, so closing a banner also restarts the
     * interstitial cooldown.
     */
    void onClose(){
        lastCloseTime = System.currentTimeMillis();
    }


    /**
     * Maps the earned-reward flag to 1 or 0 for the native rewardedClosed callback.
     */
    void onRewardClose(boolean isFinish){
        if(isFinish){
            rewardedClosed(1);
        }else{
            rewardedClosed(0);
        }
    }

    public native static void rewardedClosed(int result);
}
