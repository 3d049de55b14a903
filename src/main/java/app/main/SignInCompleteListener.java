package app.main;

import android.util.Log;

import com.lorrevex.besanu.SignInActivity;

import i.e.a.b.j.h_2;
import i.e.b.o.p;

// google auth listener
public class SignInCompleteListener implements i.e.a.b.j.c<Object> {
    public final SignInActivity activity;

    public SignInCompleteListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<Object> task) {
        p user;
        // Both branches call updateUI. On failure it receives null instead of the current user,
        // and the error is logged.
        if (task.o()) {
            Log.d("GoogleActivity", "signInWithCredential:success");
            user = activity.auth.f;
            activity.updateUI(user);
        } else {
            Log.w("GoogleActivity", "signInWithCredential:failure", task.j());
            user = null;
            activity.updateUI(user);

        }
    }

}
