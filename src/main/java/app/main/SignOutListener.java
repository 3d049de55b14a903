/*
 * Logs that the Google sign-out finished. onComplete runs for success and failure alike, so the
 * message does not confirm success.
 */
package app.main;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// logs when the Google sign-out has completed
public final class SignOutListener implements OnCompleteListener {
    /**
     * One shared instance with no state serves every sign-out.
     */
    public static final SignOutListener instance = new SignOutListener();

    @Override
    public final void onComplete(Task task) {
        Log.w("ParentActivity",
                "Signed out of google");
    }
}
