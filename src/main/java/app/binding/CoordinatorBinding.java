/*
 * Wraps a MainActivityBinding as mainBinding. The CoordinatorLayout root passed to the constructor
 * is required but not kept.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorBinding {
  @NonNull
  public  final MainActivityBinding mainBinding;

  public CoordinatorBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull MainActivityBinding binding) {
    this.mainBinding = binding;
  }
}
