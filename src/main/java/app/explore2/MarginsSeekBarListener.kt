/*
 * Applies one SeekBar value to all four margins of a text view and echoes it as a percent label.
 * The text view must be a direct child of a ConstraintLayout.
 */
package app.explore2

import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

// SeekBar change listener for setting margins
class MarginsSeekBarListener(private val percentText: TextView, private val targetView: TextView) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        percentText.text = "$progress%"
        val params = targetView.layoutParams as ConstraintLayout.LayoutParams
        // Progress 12 sets 12 px on left, top, right and bottom; each side only counts where that
        // side is constrained.
        params.setMargins(progress, progress, progress, progress)
        targetView.layoutParams = params
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
