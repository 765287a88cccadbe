// Stand-in for Google Mobile Ads' rewarded video ad (an ad service, not served under this name);
// com.google.android.gms.ads.i.a(Context) gives the one in use.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.c_2;

public interface c {
    void a(d listener);

    void a(String unitId, c_2 request);

    boolean a();

    void b();
}
