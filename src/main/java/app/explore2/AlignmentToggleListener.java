package app.explore2;

import android.os.Build;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrevex.besanu.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Applies the chosen alignment to both text views at once.
 */
public final class AlignmentToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final HomeFragment fragment;
    public final TextView firstView;
    public final TextView secondView;

    public AlignmentToggleListener(HomeFragment homeFragment, TextView firstView, TextView secondView) {
        this.fragment = homeFragment;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Center, left and right set gravity whether the button was checked or unchecked. Only
        // justify looks at isChecked.
        switch (checkedId) {
            case R.id.alignment_toggle_center:
                // 17 is Gravity.CENTER.
                this.firstView.setGravity(17);
                this.secondView.setGravity(17);
                return;
            case R.id.alignment_toggle_justify:
                // Justification needs API 26. On older devices only a toast shows and the text is
                // left unchanged.
                if (sdkInt >= 26) {
                    if (isChecked) {
                        this.firstView.setJustificationMode(1);
                        this.secondView.setJustificationMode(1);
                        return;
                    }
                    this.firstView.setJustificationMode(0);
                    this.secondView.setJustificationMode(0);
                    return;
                }
                Toast.makeText(HomeFragment.accessRootView(this.fragment).getContext(), "Not supported in your device", 0).show();
                return;
            case R.id.alignment_toggle_left:
                // 8388611 is Gravity.START and 8388613 below is Gravity.END, so left and right
                // follow the layout direction.
                this.firstView.setGravity(8388611);
                this.secondView.setGravity(8388611);
                return;
            case R.id.alignment_toggle_right:
                this.firstView.setGravity(8388613);
                this.secondView.setGravity(8388613);
                return;
            default:
                return;
        }
    }
}
