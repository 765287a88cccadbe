// Stand-in for Google Mobile Ads' ad request and its builder a_2 (an ad service, not served under
// this name).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    final List<String> testDevices;

    c_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class a_2 {
        private final List<String> testDevices = new ArrayList<>();

        public a_2 b(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        public c_2 a() {
            return new c_2(testDevices);
        }
    }
}
