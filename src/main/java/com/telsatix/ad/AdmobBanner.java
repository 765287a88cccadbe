/*
 * Bottom banner slot. The constructor creates the view, adds it at the bottom of the activity's
 * frame layout and routes listener callbacks to the AdBase state hooks. showAd sends a new request
 * on each call, and hid only makes the view invisible.
 */
package com.telsatix.ad;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.telsatix.blockpuzzleworld.AppActivity;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;

/**
 * admob banner
 */
public class AdmobBanner extends AdBase {

    private AdmobBanner() {

    }

    public AdmobBanner(AppActivity activity, String unitId, String name) {
        super(activity, unitId, name);
        adType = AdConstant.TYPE_ADMOB_BANNER;
        adView = new e_2(activity);
        adView.setAdSize(d_2.a);
        adView.setAdUnitId(unitId);
        // All four components are zero, so the background is fully transparent.
        adView.setBackgroundColor(Color.argb(0,0,0,0));
        RelativeLayout adlayer = new RelativeLayout(activity);
        // Full width and content height; with ALIGN_PARENT_BOTTOM the banner sits along the bottom
        // edge of the frame layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adlayer.addView(adView, params);
        activity.getFrameLayOut().addView(adlayer);
        adView.setAdListener(new a_2() {
            // Left empty, so a failed banner request changes no state and schedules no retry,
            // unlike the 30-second retry in onLoadFailed.
            @Override
            public void a(int errorCode) {
            }

            @Override
            public void a() {
                adState = AdConstant.STATE_LOAD_SUCCEED;
                onLoadSuccess();
            }

            @Override
            public void b() {
                onOpen();
            }

            @Override
            public void c() {
                onclick();
            }

            @Override
            public void d() {
                // Goes through AdBase.onClose, which sets AdSDK.lastCloseTime and calls loadAd.
                // For the banner, loadAd only marks LOADING and sends no request.
                onClose();
            }
        });
    }

    @Override
    public void showAd() {
        // A fresh request is built on each call; adState is not changed here.
        c_2 adRequest = new c_2.a_2().a();
        adView.a(adRequest);

    }

    @Override
    public void hid() {
        adView.setVisibility(View.INVISIBLE);
    }

    private e_2 adView;
}
