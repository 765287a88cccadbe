/*
 * Rewarded-video slot that implements the listener interface itself. isFinish is cleared when an
 * ad loads and set when onRewarded fires. On close, AdSDK.onRewardClose reports it to the native
 * rewardedClosed as 1 or 0. loadAd uses the same state guard as the interstitial, plus a check on
 * the underlying object.
 */
package com.telsatix.ad;

import com.telsatix.blockpuzzleworld.AppActivity;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.reward.b_2;
import com.google.android.gms.ads.reward.c;
import com.google.android.gms.ads.reward.d;

public class AdmobRewardVideo extends AdBase implements d {
    private final String TAG = "===Rewarded: ";
    private c mRewardedVideoAd;
    /**
     * Holds whether the current ad granted its reward; reset only on the next successful load.
     */
    private boolean isFinish = false;
    private AdmobRewardVideo() {
    }

    public AdmobRewardVideo(AppActivity activity, String unitId, String name) {
        super(activity, unitId, name);
        adType = AdConstant.TYPE_ADMOB_REWARDVIDEO;

        mRewardedVideoAd = i.a(activity);
        mRewardedVideoAd.a(this);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        onclick();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The reward result is reported before onClose marks CLOSED and starts the next load.
        AdSDK.getInstance().onRewardClose(isFinish);
        onClose();

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The state is still LOADING here, so this call returns at the guard. The real retry comes
        // from onLoadFailed, which sets LOAD_FAIL and reloads after 30 seconds.
        loadAd();
        onLoadFailed();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        onLoadSuccess();
        isFinish = false;
    }

    @Override
    public void onRewardedVideoAdOpened() {
        onOpen();
    }

    @Override
    public void onRewarded(b_2 reward) {
        isFinish = true;
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }


    @Override
    public void loadAd() {
        if (adState == AdConstant.STATE_LOAD_SUCCEED ||
                adState == AdConstant.STATE_LOADING ||
                adState == AdConstant.STATE_SHOWING) {
            return;
        }

        // A second guard that also returns when the underlying object reports true, even if
        // adState would allow a load.
        if (mRewardedVideoAd.a()) {
            return;
        }
        super.loadAd();
        adState = AdConstant.STATE_LOADING;
        // The listener is registered again before each request, as well as in the constructor.
        mRewardedVideoAd.a(this);
        mRewardedVideoAd.a(adUnitId,
                new c_2.a_2()
                        .b("2BE2FAF599163DF7B9054E4D23B835E2")
                        .a());
    }

    @Override
    public void showAd() {
        super.showAd();
        // If this check is false, the call shows nothing; callers can use AdSDK.isRewardedReady
        // first.
        if (mRewardedVideoAd.a()) {
            mRewardedVideoAd.b();
        }

    }
}
