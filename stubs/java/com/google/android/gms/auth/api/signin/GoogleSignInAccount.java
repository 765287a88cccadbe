// Stand-in for Google sign-in's account of the player (a sign-in service, not served under this name).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    final String name;

    public GoogleSignInAccount(String name) {
        this.name = name;
    }
}
