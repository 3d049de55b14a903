package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootBinding {
  /** The root view maps to the outer XML layout. */
  @NonNull public final ConstraintLayout rootLayout;

  /**
   * versionText is accepted but not kept. Only the root layout is stored.
   */
  public RootBinding(
      @NonNull ConstraintLayout rootLayout, @NonNull TextView versionText) {
    this.rootLayout = rootLayout;
  }
}
