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
   * containerLayout is accepted but not stored.
   */
  public ListScreenBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout containerLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatSpinner spinner) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
  }
}
