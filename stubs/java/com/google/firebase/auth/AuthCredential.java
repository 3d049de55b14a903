// Stand-in for Firebase Auth (a sign-in service, not rebuilt): a provider's proof of who signed in.
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
