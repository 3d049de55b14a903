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
     * The fragments keep the constructor's order: camera first, then gallery, then explore, then
     * profile fourth.
     */
    public final Fragment firstFragment, secondFragment, thirdFragment, fourthFragment;

    /**
     * The parameter names give the tab meaning of each fragment slot, in the same order as the
     * fields.
     */
    public FragmentTabListener(ParentActivity activity, Fragment cameraViewFragment,
                        Fragment galleryViewFragment, Fragment exploreViewFragment, Fragment profileViewFragment) {
        this.activity = activity;
        firstFragment = cameraViewFragment;
        secondFragment = galleryViewFragment;
        thirdFragment = exploreViewFragment;
        fourthFragment = profileViewFragment;
    }

    /**
     * Shows the chosen tab's fragment and hides the other three; all four stay added.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment chosen;
        switch (item.getItemId()) {
            case R.id.bottom_menu_home:
                chosen = firstFragment;
                break;
            case R.id.bottom_menu_gallery:
                chosen = secondFragment;
                break;
            case R.id.bottom_menu_explore:
                chosen = thirdFragment;
                break;
            case R.id.bottom_menu_history:
                chosen = fourthFragment;
                break;
            default:
                return false;
        }
        activity.getSupportFragmentManager().beginTransaction()
                .hide(firstFragment).hide(secondFragment).hide(thirdFragment).hide(fourthFragment)
                .show(chosen).commit();
        return true;
    }
}
