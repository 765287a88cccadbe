// Stand-in for Google Tasks' Task (not served under this name): done when made, successful when it
// has a result; its listeners are called on the main looper.
package com.google.android.gms.e;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class d<T> {
    private final T result;

    public d(T result) {
        this.result = result;
    }

    public boolean a() {
        return result != null;
    }

    public T b() {
        return result;
    }

    public d<T> a(Activity activity, a_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    public d<T> a(b_2<T> listener) {
        if (a()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(result));
        }
        return this;
    }
}
