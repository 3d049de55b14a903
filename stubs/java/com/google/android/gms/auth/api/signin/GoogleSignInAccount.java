// Stand-in for Google Sign-In (a sign-in service, not rebuilt): the account that signed in.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String id;

    GoogleSignInAccount(String id) {
        this.id = id;
    }

    public String getIdToken() {
        return id;
    }
}
