// Stand-in for Google Tasks' completion listener (not served under this name).
package com.google.android.gms.e;

public interface a_2<T> {
    void a(d<T> task);
}
