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
      @NonNull DrawerLayout drawerLayout,
      @NonNull DrawerLayout drawerRoot,
      @NonNull NavigationView navView,
      @NonNull CoordinatorBinding contentBinding) {
    this.drawerLayout = drawerLayout;
    this.drawerRoot = drawerRoot;
    this.navView = navView;
    this.contentBinding = contentBinding;
  }
}
