package app.explore2;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the toolbar, the bottom navigation and the utility containers visible again, in that
 * order.
 */
public final class ShowToolbarRunnable implements Runnable {
    public final HomeFragment fragment;

    public ShowToolbarRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        ViewGroup viewGroup = this.fragment.materialToolBar;
        // If the toolbar is unset, nothing is shown. If only the navigation view is unset, the
        // toolbar stays visible and the run then ends in an exception.
        if (viewGroup != null) {
            // 0 is VISIBLE.
            viewGroup.setVisibility(0);
            FrameLayout frameLayout = this.fragment.bottomNavigationView;
            if (frameLayout != null) {
                frameLayout.setVisibility(0);
                ViewGroup utilityContainers = HomeFragment.accessFragmentHomeBinding(this.fragment).utilityContainers;
                Intrinsics.checkNotNullExpressionValue(utilityContainers, "fragmentHomeBinding.utilityContainers");
                utilityContainers.setVisibility(0);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("materialToolBar");
        throw null;
    }
}
