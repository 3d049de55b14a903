package app.main;

import com.lorrevex.besanu.ParentActivity;
import com.google.android.material.navigation.NavigationView;

// navigation item listener for the drawer
public final class DrawerNavListener implements NavigationView.a {
    /**
     * The activity this drawer navigation listener serves; it is set once and final.
     */
    public final ParentActivity activity;

    public DrawerNavListener(ParentActivity activity) {
        this.activity = activity;
    }
}
