// Stand-in for Google sign-in's result (a sign-in service, not served under this name).
package com.google.android.gms.auth.api.signin;

public class d {
    private final GoogleSignInAccount account;
    private final Status status;

    public d(GoogleSignInAccount account, String message) {
        this.account = account;
        this.status = new Status(message);
    }

    /**
     * Success here means an account is present; Google's result asks its status.
     */
    public boolean c() {
        return account != null;
    }

    public GoogleSignInAccount a() {
        return account;
    }

    public Status b() {
        return status;
    }

    public static class Status {
        private final String message;

        Status(String message) {
            this.message = message;
        }

        public String a() {
            return message;
        }
    }
}
