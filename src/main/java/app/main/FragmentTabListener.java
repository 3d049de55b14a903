/*
 * Switches the visible fragment when a bottom navigation tab is picked, mapping each of the four
 * tab ids to one stored fragment. All four must already be added to the activity's fragment
 * manager, because the transaction only hides and shows them.
 */
package app.main;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lorrevex.besanu.ParentActivity;
import com.lorrevex.besanu.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

// item selection listener for bottom navigation
public final class FragmentTabListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final ParentActivity activity;
    /**
     * The fragments keep the constructor's order: home first, then gallery, then explore, then
     * history fourth.
     */
    public final Fragment homeFragment, galleryFragment, exploreFragment, historyFragment;

    public FragmentTabListener(ParentActivity activity, Fragment homeViewFragment,
                        Fragment galleryViewFragment, Fragment exploreViewFragment, Fragment historyViewFragment) {
        this.activity = activity;
        homeFragment = homeViewFragment;
        galleryFragment = galleryViewFragment;
        exploreFragment = exploreViewFragment;
        historyFragment = historyViewFragment;
    }

    /**
     * Shows the chosen tab's fragment and hides the other three; all four stay added.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment chosen;
        switch (item.getItemId()) {
            case R.id.bottom_menu_home:
                chosen = homeFragment;
                break;
            case R.id.bottom_menu_gallery:
                chosen = galleryFragment;
                break;
            case R.id.bottom_menu_explore:
                chosen = exploreFragment;
                break;
            case R.id.bottom_menu_history:
                chosen = historyFragment;
                break;
            default:
                // An unknown id returns false, so the tab is not marked selected and the fragments
                // stay as they were.
                return false;
        }
        // All four are hidden, the chosen one included, and then the chosen one is shown in the
        // same transaction. That leaves exactly one visible, whichever tab was showing before.
        // commit() schedules the change on the main thread rather than running it at once.
        activity.getSupportFragmentManager().beginTransaction()
                .hide(homeFragment).hide(galleryFragment).hide(exploreFragment).hide(historyFragment)
                .show(chosen).commit();
        return true;
    }
}
