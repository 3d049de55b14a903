/*
 * Holds the bottom navigation view, content frame and toolbar of the main layout.
 * CoordinatorBinding keeps an instance as mainBinding, which DrawerBinding reaches through
 * contentBinding.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull public final FrameLayout contentFrame;
  @NonNull public final MaterialToolbar toolbar;

  /**
   * rootLayout is required but not stored, so this binding exposes no root view, unlike
   * ListScreenBinding and HomeFragmentBinding.
   */
  public MainActivityBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull BottomNavigationView bottomNav,
      @NonNull FrameLayout contentFrame,
      @NonNull MaterialToolbar toolbar) {
    this.bottomNav = bottomNav;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }
}
