/*
 * Shows the home screen's toolbar, bottom navigation and utility containers again, in that order.
 */
package app.explore2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ShowToolbarRunnable implements Runnable {
    public final HomeFragment fragment;

    public ShowToolbarRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        ViewGroup toolbar = this.fragment.materialToolBar;
        // Each lateinit field is checked before use, and an unset one throws
        // UninitializedPropertyAccessException naming it. Views already made visible stay visible,
        // so an unset bottomNavigationView leaves the toolbar showing.
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
            FrameLayout bottomNavigation = this.fragment.bottomNavigationView;
            if (bottomNavigation != null) {
                bottomNavigation.setVisibility(View.VISIBLE);
                this.fragment.fragmentHomeBinding.utilityContainers.setVisibility(View.VISIBLE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("materialToolBar");
        throw null;
    }
}
