// Stand-in for Google Mobile Ads' interstitial (an ad service, not served under this name): a
// loaded ad opens when shown and its viewer closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class h {
    private String unitId;
    private a_2 listener = new a_2();
    private boolean loaded;

    public h(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(c_2 request) {
        i.answer("interstitial", unitId, () -> {
            loaded = true;
            listener.a();
        }, errorCode -> listener.a(errorCode));
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.d(i.TAG, "interstitial opened and closed by the viewer");
        listener.b();
        i.post(() -> listener.d());
    }
}
