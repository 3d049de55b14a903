/*
 * Starts Google sign-in when the button is clicked. It uses the activity's signInClient, which
 * must be set before the first click.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorrevex.besanu.SignInActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

// click listener for signInButton(Google)
public final class SignInClickListener implements View.OnClickListener {
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SignInActivity signInActivity = activity;
        GoogleSignInClient api = signInActivity.signInClient;

        Intent intent = api.getSignInIntent();
        // The result returns to the activity's onActivityResult with request code 9001. The
        // progress bar is shown only after this launch call returns.
        signInActivity.startActivityForResult(intent, 9001);
        signInActivity.progressBar.setVisibility(View.VISIBLE);
    }
}
