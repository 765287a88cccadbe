// Stand-in for Google Tasks' success listener (not served under this name).
package com.google.android.gms.e;

public interface b_2<T> {
    void a(T result);
}
