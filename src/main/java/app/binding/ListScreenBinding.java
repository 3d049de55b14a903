/*
 * Holds the root ConstraintLayout, a RecyclerView and an AppCompatSpinner of a list screen as
 * public final fields, each set once by the constructor.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final AppCompatSpinner spinner;

  /**
   * containerLayout must be non-null but is not stored, so callers cannot reach it through this
   * binding.
   */
  public ListScreenBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatSpinner spinner) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
  }
}
