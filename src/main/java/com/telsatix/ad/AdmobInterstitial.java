/*
 * Interstitial slot whose listener callbacks set adState and then call the matching AdBase hook.
 * loadAd sends a request only from INIT, LOAD_FAIL or CLOSED, so repeated calls do not stack
 * requests. showAd displays the ad only when the underlying object reports readiness.
 */
package com.telsatix.ad;

import com.telsatix.blockpuzzleworld.AppActivity;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;

public class AdmobInterstitial extends AdBase {
    private final String TAG = "=== AdmobInterstitial";

    private AdmobInterstitial(){

    }

    public AdmobInterstitial(AppActivity activity, String unitId, String name) {
        super(activity, unitId, name);
        adType = AdConstant.TYPE_ADMOB_INTERSTITIAL;
        mInterstitialAd = new h(activity);
        mInterstitialAd.a(unitId);
        mInterstitialAd.a(new a_2() {
            @Override
            public void a() {
                adState = AdConstant.STATE_LOAD_SUCCEED;
                onLoadSuccess();
            }

            // LOAD_FAIL passes the loadAd guard, so the reload that onLoadFailed schedules for 30
            // seconds later does send a new request.
            @Override
            public void a(int errorCode) {
                adState = AdConstant.STATE_LOAD_FAIL;
                onLoadFailed();
            }

            @Override
            public void b() {
                onOpen();
                adState = AdConstant.STATE_SHOWING;
            }

            @Override
            public void c() {
                onclick();
            }

            // Setting CLOSED first lets the loadAd called from onClose pass the guard and preload
            // the next interstitial.
            @Override
            public void d() {
                adState = AdConstant.STATE_CLOSED;
                onClose();
            }
        });
    }

    @Override
    public void loadAd() {
        // Skips work when an ad is loaded, already loading or on screen; the states that get
        // through are INIT, LOAD_FAIL and CLOSED.
        if (
                adState == AdConstant.STATE_LOAD_SUCCEED ||
                        adState == AdConstant.STATE_LOADING ||
                        adState == AdConstant.STATE_SHOWING) {

            return;
        }
        super.loadAd();

        adState = AdConstant.STATE_LOADING;
        c_2 adRequest = new c_2.a_2().a();
        mInterstitialAd.a(adRequest);
    }

    public void showAd() {
        super.showAd();

        // When this check is false the call does nothing and triggers no load.
        if (mInterstitialAd.a()) {
            mInterstitialAd.b();

        }

    }


    private h mInterstitialAd;
}
