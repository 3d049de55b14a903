package app.main;

import android.view.Gravity;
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
        // A layout with no drawer on the START edge is treated as a setup error: openDrawer throws
        // instead of ignoring the click.
        drawer.openDrawer(Gravity.START);
    }
}
