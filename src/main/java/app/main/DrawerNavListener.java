/*
 * Handles the drawer's menu. Two entries open other screens, one signs the user out, and any other
 * id is left unhandled. It works through the ParentActivity it holds and uses that activity's
 * binding to close the drawer.
 */
package app.main;

import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.lorrevex.besanu.AboutKActivity;
import com.lorrevex.besanu.BugReport;
import com.lorrevex.besanu.ParentActivity;
import com.lorrevex.besanu.R;
import com.lorrevex.besanu.SignInActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import io.paperdb.Paper;

// navigation item listener for the drawer
public final class DrawerNavListener implements NavigationView.OnNavigationItemSelectedListener {
    public final ParentActivity activity;

    public DrawerNavListener(ParentActivity activity) {
        this.activity = activity;
    }

    /**
     * About and Report a bug open their screens; Sign out leaves Firebase and Google, forgets the
     * stored user and returns to the sign-in screen. The drawer closes after any choice.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.drawer_about:
                activity.startActivity(new Intent(activity, AboutKActivity.class));
                break;
            case R.id.drawer_report_bug:
                activity.startActivity(new Intent(activity, BugReport.class));
                break;
            // Firebase signs out at once, but the Google sign-out is asynchronous and its listener
            // only logs. Nothing waits for it before the sign-in screen starts.
            case R.id.drawer_sign_out:
                FirebaseAuth.getInstance().signOut();
                GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
                        .addOnCompleteListener(SignOutListener.instance);
                // Removes the user id kept under the key UserAuthId in Paper's default book.
                Paper.book().delete("UserAuthId");
                activity.startActivity(new Intent(activity, SignInActivity.class));
                // finish() takes this activity off the back stack, so Back from the sign-in screen
                // does not return here.
                activity.finish();
                break;
            default:
                // Returning false leaves the item unselected and the drawer open.
                return false;
        }
        activity.binding.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }
}
