package app.main;

import android.util.Log;

import i.e.a.b.j.h_2;

// logs when the Google sign-out has completed
public final class SignOutListener implements i.e.a.b.j.c {
    /**
     * A single shared instance is enough because the listener holds no state and ignores the task
     * result.
     */
    public static final SignOutListener instance = new SignOutListener();

    @Override
    public final void a(h_2 task) {
        Log.w("ParentActivity",
                "Signed out of google");
    }
}
