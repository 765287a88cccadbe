// Stand-in for Google sign-in's reader of the sign-in screen's result (a sign-in service, not
// served under this name): data naming an account signs the player in.
package com.google.android.gms.auth.api.a_2;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.a_2;
import com.google.android.gms.auth.api.signin.d;

public class h {
    /** The sign-in screen's result extra that names the account. */
    public static final String EXTRA_ACCOUNT = "account";

    public static d a(Intent data) {
        String name = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
        if (name == null) {
            return new d(null, "sign-in cancelled");
        }
        GoogleSignInAccount account = new GoogleSignInAccount(name);
        a_2.signIn(account);
        return new d(account, "signed in");
    }
}
