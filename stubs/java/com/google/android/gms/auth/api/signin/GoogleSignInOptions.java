// Stand-in for Google sign-in's options (a sign-in service, not served under this name).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    /** The games sign-in options. */
    public static final GoogleSignInOptions g = new GoogleSignInOptions();
}
