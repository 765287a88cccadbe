/*
 * Tracks one ad slot's lifecycle as an AdConstant state code in adState. Subclasses override
 * loadAd and showAd, and their listener callbacks call the hooks here to move the state. A failure
 * schedules another loadAd after 30 seconds. A close stamps the time in the AdSDK singleton and
 * reloads at once.
 */
package com.telsatix.ad;

import android.os.Handler;

import com.telsatix.blockpuzzleworld.AppActivity;

/**
 * 该类主要是广告的状态, 还有广告开始, 广告成功加载, 广告加载失败, 广告关闭 时的处理
 */


public class AdBase {
    private static final String TAG = "===AdBase===";

    /**
     * 广告类型, 用来区别广告的种类
     */
    protected int adType;

    /**
     * 广告ID
     */
    protected String adUnitId = "";

    /**
     * 广告的状态
     */
    protected int adState = AdConstant.STATE_INIT;

    /**
     * 当前广告的名字
     */
    protected String name;

    /**
     * Package-private and set only by the three-argument constructor, so it stays null after the
     * no-argument constructor.
     */
    AppActivity appActivity;


    public AdBase() {

    }

    public AdBase(AppActivity appActivity, String adUnitId, String name) {
        this.appActivity = appActivity;
        this.name = name;
        this.adUnitId = adUnitId;

    }

    /**
     * The base version only marks LOADING; subclasses check their own guard, call this, then send
     * the actual request.
     */
    public void loadAd() {
        adState = AdConstant.STATE_LOADING;
    }

    public void onLoadSuccess() {
        adState = AdConstant.STATE_LOAD_SUCCEED;
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must be called on a
     * thread that has one, such as the UI thread.
     */
    public void onLoadFailed() {
        adState = AdConstant.STATE_LOAD_FAIL;
        // 30 秒后重新加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, 30000);
    }


    public void onOpen() {
        adState = AdConstant.STATE_SHOWING;
    }

    /**
     * CLOSED is set before loadAd because the subclass guards skip loading while the state is
     * SHOWING. Without it, a closed ad would never be requested again.
     */
    public void onClose() {
        adState = AdConstant.STATE_CLOSED;
        AdSDK.getInstance().onClose();
        loadAd();
    }

    public void showAd() {

    }

    public void onclick() {

    }

    public void hid() {

    }

}
