package app.main;

import androidx.fragment.app.Fragment;

import com.lorrevex.besanu.ParentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

// item selection listener for bottom navigation
public final class FragmentTabListener implements BottomNavigationView.b {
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
}
