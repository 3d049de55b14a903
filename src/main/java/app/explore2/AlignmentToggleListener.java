/*
 * Copies each edit of an input field into the fragment's diedDescription text view, so the shown
 * text follows the typing.
 */
package app.explore2;

import android.os.Build;
import android.text.Layout;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrevex.besanu.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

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
        // The gravity cases run whether the button was checked or unchecked, because only justify
        // reads isChecked. An unknown id falls to default and changes nothing.
        switch (checkedId) {
            case R.id.alignment_toggle_center:
                // setGravity replaces both axes. CENTER also centres vertically, while TextView
                // adds TOP when START or END comes alone.
                this.firstView.setGravity(Gravity.CENTER);
                this.secondView.setGravity(Gravity.CENTER);
                return;
            case R.id.alignment_toggle_justify:
                // Justification mode is kept apart from gravity, so turning it on leaves the
                // chosen left, center or right gravity in place.
                if (sdkInt >= Build.VERSION_CODES.O) {
                    if (isChecked) {
                        this.firstView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                        this.secondView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                        return;
                    }
                    this.firstView.setJustificationMode(Layout.JUSTIFICATION_MODE_NONE);
                    this.secondView.setJustificationMode(Layout.JUSTIFICATION_MODE_NONE);
                    return;
                }
                Toast.makeText(this.fragment.fragmentHomeBinding.rootLayout.getContext(), "Not supported in your device",
                        Toast.LENGTH_SHORT).show();
                return;
            case R.id.alignment_toggle_left:
                // START and END, so left and right follow the layout direction.
                this.firstView.setGravity(Gravity.START);
                this.secondView.setGravity(Gravity.START);
                return;
            case R.id.alignment_toggle_right:
                this.firstView.setGravity(Gravity.END);
                this.secondView.setGravity(Gravity.END);
                return;
            default:
                return;
        }
    }
}
