package app.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorrevex.besanu.SignInActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import i.e.a.b.b.a.e.h_2;

// click listener for signInButton(Google)
public final class SignInClickListener implements View.OnClickListener {
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SignInActivity signInActivity = activity;
        i.e.a.b.b.a.e.a api = signInActivity.signInClient;
        Context apiContext = api.a_4;

        Intent intent;

        // The value is shifted down by one to index the table. Cases 1 and 2 choose their own
        // intents, and any other value falls to the default branch.
        switch (h_2.a_4[api.d() - 1]) {
            case 1: {
                GoogleSignInOptions options = (GoogleSignInOptions) api.c_3;
                i.e.a.b.b.a.e.c.h_2.a.a("getFallbackSignInIntent()");
                intent = i.e.a.b.b.a.e.c.h_2.a(apiContext, options);
                // This action marks the intent as the fallback sign-in route.
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            }
            case 2:
                intent = i.e.a.b.b.a.e.c.h_2.a(apiContext, (GoogleSignInOptions) api.c_3);
                break;
            default: {
                GoogleSignInOptions options = (GoogleSignInOptions) api.c_3;
                i.e.a.b.b.a.e.c.h_2.a.a("getNoImplementationSignInIntent()");
                intent = i.e.a.b.b.a.e.c.h_2.a(apiContext, options);
                // This action marks the intent as the route used when no implementation is
                // available.
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
            }
        }
        // The result returns to this activity under request code 9001, so any result handling must
        // check that same code.
        signInActivity.startActivityForResult(intent, 9001);
        // The progress bar is shown only after the intent has been launched.
        signInActivity.progressBar.setVisibility(View.VISIBLE);
    }
}
