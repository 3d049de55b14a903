/*
 * Moves an image's start margin with a SeekBar and echoes the progress as a percent label. The
 * image must be a direct child of a ConstraintLayout.
 */
package app.explore2

import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

// SeekBar change listener for adjusting left margins
class LeftMarginSeekBarListener(private val percentText: TextView, private val targetView: ImageView) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        percentText.text = "$progress%"
        val params = targetView.layoutParams as ConstraintLayout.LayoutParams
        // The value is in pixels, so progress 30 gives 30 px. Start is the left side in
        // left-to-right layouts, and ConstraintLayout applies the margin only when that side has a
        // constraint.
        params.marginStart = (progress) // Progress is used directly as marginStart
        targetView.layoutParams = params
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

}
