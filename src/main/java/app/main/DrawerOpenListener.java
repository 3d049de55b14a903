package app.main;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lorrevex.besanu.ParentActivity;

// click listener that opens the drawer
public final class DrawerOpenListener implements View.OnClickListener {
    public final ParentActivity activity;

    public DrawerOpenListener(ParentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DrawerLayout drawer = activity.binding.drawerLayout;
        // 8388611 is Gravity.START
        View drawerView = drawer.e(8388611);
        // A layout with no drawer on the START edge is treated as a setup error, so the click
        // throws instead of being ignored.
        if (drawerView != null) {
            drawer.p(drawerView, true);
            return;
        }
        // The message names the gravity that was searched for.
        throw new IllegalArgumentException("No drawer view found with gravity " +
                DrawerLayout.j(8388611));
    }
}
