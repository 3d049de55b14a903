// Stand-in for Google Sign-In (a sign-in service, not rebuilt). The sign-in intent is answered by
// whoever returns the activity result: an answer carrying the extra "accountId" signs that account
// in (its id token is that id); an answer without one fails with SIGN_IN_CANCELLED (12501).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_ACCOUNT_ID = "accountId";

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String accountId = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT_ID);
        if (accountId == null) {
            return Tasks.forException(new ApiException(new Status(12501, "Sign-in was cancelled.")));
        }
        return Tasks.forResult(new GoogleSignInAccount(accountId));
    }
}
