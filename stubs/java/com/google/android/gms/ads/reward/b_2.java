// Stand-in for Google Mobile Ads' reward item (an ad service, not served under this name).
package com.google.android.gms.ads.reward;

public class b_2 {
}
