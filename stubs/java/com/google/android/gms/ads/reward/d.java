// Stand-in for Google Mobile Ads' rewarded video listener (an ad service, not served under this name).
package com.google.android.gms.ads.reward;

public interface d {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();

    void onRewarded(b_2 reward);

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdLeftApplication();
}
