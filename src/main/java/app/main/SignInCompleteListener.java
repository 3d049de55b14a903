/*
 * Receives the result of a Firebase sign-in and reports it to SignInActivity through updateUI.
 */
package app.main;

import android.util.Log;

import com.lorrevex.besanu.SignInActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

// google auth listener
public class SignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final SignInActivity activity;

    public SignInCompleteListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        FirebaseUser user;
        // Both branches call updateUI exactly once. On success it gets the activity's current
        // Firebase user, and on failure it gets null after the task's exception is logged.
        if (task.isSuccessful()) {
            Log.d("GoogleActivity", "signInWithCredential:success");
            user = activity.auth.getCurrentUser();
            activity.updateUI(user);
        } else {
            Log.w("GoogleActivity", "signInWithCredential:failure", task.getException());
            user = null;
            activity.updateUI(user);

        }
    }

}
