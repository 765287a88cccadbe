// Stand-in for Google Mobile Ads' ad size (an ad service, not served under this name).
package com.google.android.gms.ads;

public class d_2 {
    /** The 320x50 dp banner. */
    public static final d_2 a = new d_2(320, 50);

    final int width;
    final int height;

    d_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
