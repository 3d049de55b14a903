package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrevex.besanu.R;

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

  /**
   * Inflates activity_main without a parent and looks up the version text. Throws
   * NullPointerException naming the id when it is missing.
   */
  @NonNull
  public static RootBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    int id = R.id.version_text;
    TextView versionText = rootView.findViewById(R.id.version_text);
    if (versionText != null) {
      return new RootBinding((ConstraintLayout) rootView, versionText);
    }
    throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
  }
}
