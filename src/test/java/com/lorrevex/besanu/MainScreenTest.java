/*
 * Tests the main screen's navigation. Bottom tabs must show exactly one fragment at a time, the
 * toolbar's menu button must open the drawer, and drawer items open the about, bug report and
 * sign-in screens, with sign-out also clearing the stored uid and finishing the screen. A
 * permission request denied for all three permissions must show a settings toast. settleDrawer
 * drives the drawer's slide, and chooseDrawerItem opens the drawer, picks an item, waits for the
 * drawer to close and returns the class of the next started activity.
 */
package com.lorrevex.besanu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import app.explore2.ExploreFragment;
import app.explore2.GalleryFragment;
import app.explore2.HistoryFragment;
import app.explore2.HomeFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import io.paperdb.Paper;

import java.time.Duration;
import java.util.List;

public class MainScreenTest extends AppTestBase {
    @Test
    public void tabsShowTheChosenFragmentOnly() {
        ParentActivity activity = startMainScreen("uid-1");
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(0) instanceof HomeFragment);
        assertFalse(fragments.get(0).isHidden());
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        // Tab ids and fragment classes are paired by index; home comes last, so the loop ends back
        // on the first tab.
        int[] tabIds = {R.id.bottom_menu_gallery, R.id.bottom_menu_explore, R.id.bottom_menu_history, R.id.bottom_menu_home};
        Class<?>[] shown = {GalleryFragment.class, ExploreFragment.class, HistoryFragment.class, HomeFragment.class};
        for (int i = 0; i < tabIds.length; i++) {
            tabs.setSelectedItemId(tabIds[i]);
            idle();
            for (Fragment fragment : fragments) {
                // For each fragment, being visible must equal being the expected class; the class
                // name is the failure message.
                assertEquals(shown[i].getSimpleName(), shown[i].isInstance(fragment), !fragment.isHidden());
            }
        }
    }

    @Test
    public void menuButtonOpensTheDrawer() {
        ParentActivity activity = startMainScreen("uid-1");
        ViewGroup toolbar = activity.binding.contentBinding.mainBinding.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Each ImageButton child of the toolbar is clicked, which includes its navigation menu
            // button.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settleDrawer(activity);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));
    }

    /** Robolectric does not draw, so the drawer's slide is driven here frame by frame. */
    private static void settleDrawer(ParentActivity activity) {
        // 60 frames of 20 ms give the drawer 1.2 s; each computeScroll advances its slide one
        // step.
        for (int i = 0; i < 60; i++) {
            activity.binding.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private String chooseDrawerItem(ParentActivity activity, int id) {
        activity.binding.drawerLayout.openDrawer(Gravity.START);
        settleDrawer(activity);
        // performIdentifierAction runs the item's handler as a tap on it would.
        activity.binding.navView.getMenu().performIdentifierAction(id, 0);
        settleDrawer(activity);
        // The drawer must be closed after an item is chosen.
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));
        return nextStarted(activity);
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        ParentActivity activity = startMainScreen("uid-1");
        // Activities started during startup are cleared, so nextStarted returns the one the drawer
        // item opened.
        shadowOf(activity).clearNextStartedActivities();
        assertEquals(AboutKActivity.class.getName(), chooseDrawerItem(activity, R.id.drawer_about));
        assertEquals(BugReport.class.getName(), chooseDrawerItem(activity, R.id.drawer_report_bug));
    }

    @Test
    public void signOutForgetsTheUserAndOpensSignIn() {
        ParentActivity activity = startMainScreen("uid-1");
        shadowOf(activity).clearNextStartedActivities();
        assertEquals(SignInActivity.class.getName(), chooseDrawerItem(activity, R.id.drawer_sign_out));
        assertNull(Paper.book().read("UserAuthId"));
        // Sign-out must also finish the main screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permanentlyDeniedPermissionShowsTheSettingsHint() {
        ParentActivity activity = startMainScreen("uid-1");
        Intent dexter = null;
        // Every started intent is read, and the last one aimed at DexterActivity is kept.
        for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null;
                intent = shadowOf(activity).getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(DexterActivity.class.getName())) {
                dexter = intent;
            }
        }
        Activity permissions = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION};
        int denied = PackageManager.PERMISSION_DENIED;
        // All three requested permissions are reported denied under request code 42.
        permissions.onRequestPermissionsResult(42, asked, new int[]{denied, denied, denied});
        idle();
        assertEquals("You need to enable permissions from the settings.", ShadowToast.getTextOfLatestToast());
    }
}
