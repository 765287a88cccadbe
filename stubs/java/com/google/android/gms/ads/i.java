// Stand-in for Google Mobile Ads' entry point (an ad service, not served under this name): it
// answers ad requests later on the main looper and logs each answer; no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.reward.b_2;
import com.google.android.gms.ads.reward.c;
import com.google.android.gms.ads.reward.d;

import java.util.function.IntConsumer;

public class i {
    static final String TAG = "Ads";

    public static void a(Context context, String appId) {
        Log.d(TAG, "initialised for app " + appId);
    }

    public static c a(Context context) {
        return new RewardedVideoAd();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Loaded when the ad unit id is set, else failed with error 1 (invalid request). */
    static void answer(String kind, String unitId, Runnable loaded, IntConsumer failed) {
        post(() -> {
            if (unitId != null && !unitId.isEmpty()) {
                Log.d(TAG, kind + " loaded for " + unitId);
                loaded.run();
            } else {
                Log.d(TAG, kind + " failed to load: error 1, no ad unit id");
                failed.accept(1);
            }
        });
    }

    private static class RewardedVideoAd implements c {
        private d listener;
        private boolean loaded;

        public void a(d listener) {
            this.listener = listener;
        }

        public void a(String unitId, c_2 request) {
            answer("rewarded video", unitId, () -> {
                loaded = true;
                listener.onRewardedVideoAdLoaded();
            }, errorCode -> listener.onRewardedVideoAdFailedToLoad(errorCode));
        }

        public boolean a() {
            return loaded;
        }

        public void b() {
            if (!loaded) {
                return;
            }
            loaded = false;
            Log.d(TAG, "rewarded video opened, played through and closed");
            listener.onRewardedVideoAdOpened();
            post(() -> {
                listener.onRewardedVideoStarted();
                listener.onRewardedVideoCompleted();
                listener.onRewarded(new b_2());
                listener.onRewardedVideoAdClosed();
            });
        }
    }
}
