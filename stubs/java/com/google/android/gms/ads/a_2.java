// Stand-in for Google Mobile Ads' ad listener (an ad service, not served under this name).
package com.google.android.gms.ads;

public class a_2 {
    /** Failed to load. */
    public void a(int errorCode) {
    }

    /** Loaded. */
    public void a() {
    }

    /** Opened. */
    public void b() {
    }

    /** Left the app. */
    public void c() {
    }

    /** Closed. */
    public void d() {
    }
}
