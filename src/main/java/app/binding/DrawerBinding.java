/*
 * Groups the drawer layout, its navigation view and the nested CoordinatorBinding, which in turn
 * carries the main activity views, so one object reaches the whole drawer-based screen.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class DrawerBinding {

  @NonNull public final NavigationView navView;
  @NonNull public final DrawerLayout drawerLayout;
  @NonNull public final DrawerLayout drawerRoot;
  @NonNull public final CoordinatorBinding contentBinding;

  public DrawerBinding(
      @NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView,
      @NonNull CoordinatorBinding contentBinding) {
    // The rootView argument lands in drawerLayout and the drawerLayout argument lands in
    // drawerRoot; a caller that passes one layout for both gets two fields referring to the same
    // object.
    this.drawerLayout = rootView;
    this.drawerRoot = drawerLayout;
    this.navView = navView;
    this.contentBinding = contentBinding;
  }
}
