// Stand-in for Google sign-in and its client (a sign-in service, not served under this name): it
// remembers the last signed-in account in memory; nobody is signed in at first.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class a_2 {
    static final String TAG = "SignIn";
    private static GoogleSignInAccount signedIn;

    public static a_2 a(Activity activity, GoogleSignInOptions options) {
        return new a_2();
    }

    /** The last signed-in account, or null. */
    public static GoogleSignInAccount a(Context context) {
        return signedIn;
    }

    /** Remembers the account that the sign-in screen gave, or forgets it when null. */
    public static void signIn(GoogleSignInAccount account) {
        signedIn = account;
        Log.d(TAG, account == null ? "signed out" : "signed in as " + account.name);
    }

    /** Silent sign-in: succeeds with the last signed-in account, fails when there is none. */
    public com.google.android.gms.e.d<GoogleSignInAccount> b() {
        Log.d(TAG, signedIn == null ? "silent sign-in failed: no account" : "silent sign-in as " + signedIn.name);
        return new com.google.android.gms.e.d<>(signedIn);
    }

    /** The sign-in screen. */
    public Intent a() {
        return new Intent("com.google.android.gms.auth.SIGN_IN");
    }
}
