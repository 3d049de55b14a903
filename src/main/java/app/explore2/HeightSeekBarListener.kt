/*
 * Sets an image's height from a SeekBar and echoes the progress as a percent label. The image must
 * be a direct child of a ConstraintLayout, or the cast fails.
 */
package app.explore2

import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

// SeekBar change listener for adjusting height
class HeightSeekBarListener(private val percentText: TextView, private val targetView: ImageView) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        percentText.text = "$progress%"
        val params = targetView.layoutParams as ConstraintLayout.LayoutParams
        // Progress 40 gives 320 px; progress 0 yields 0, which ConstraintLayout reads as
        // MATCH_CONSTRAINT rather than an empty view.
        params.height = (seekBar.progress * 8)
        targetView.layoutParams = params
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

}
