/*
 * Integer codes for ad lifecycle states, kept in AdBase.adState, and for the three ad kinds, kept
 * in AdBase.adType.
 */
package com.telsatix.ad;

public class AdConstant {


    /**
     * 广告的状态
     */
    public static final int STATE_INIT = 0;

    public static final int STATE_LOADING = 1;

    public static final int STATE_LOAD_FAIL = 2;

    public static final int STATE_LOAD_SUCCEED = 3;

    public static final int STATE_SHOWING = 4;

    public static final int STATE_CLOSED = 5;


    /**
     * 广告种类
     */
    public static final int TYPE_ADMOB_BANNER = 1;

    public static final int TYPE_ADMOB_INTERSTITIAL = 2;

    public static final int TYPE_ADMOB_REWARDVIDEO = 3;



}
