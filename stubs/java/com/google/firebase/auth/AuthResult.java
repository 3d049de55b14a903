// Stand-in for Firebase Auth (a sign-in service, not rebuilt): what a successful sign-in gives.
package com.google.firebase.auth;

public interface AuthResult {
}
