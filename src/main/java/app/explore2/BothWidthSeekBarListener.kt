/*
 * Resizes a card and an image together as a SeekBar moves. Each progress change shows the value as
 * a percent label and rewrites both views' ConstraintLayout widths in pixels. Both views must be
 * direct ConstraintLayout children, or the casts throw.
 */
package app.explore2

import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

// SeekBar change listener for adjusting the width of a card and its image
class BothWidthSeekBarListener(private val percentText: TextView, private val firstView: CardView, private val secondView: ImageView) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        percentText.text = "$progress%"

        val paramsFirstView = firstView.layoutParams as ConstraintLayout.LayoutParams
        // Width is progress times 8 pixels, so progress 25 gives 200 px; at 0 it equals
        // MATCH_CONSTRAINT and follows the constraints.
        paramsFirstView.width = (seekBar.progress * 8)
        firstView.layoutParams = paramsFirstView

        val paramsSecondView = secondView.layoutParams as ConstraintLayout.LayoutParams
        // The image widens at 10 px per step, so progress 25 gives 250 px beside the card's 200.
        paramsSecondView.width = (seekBar.progress * 10)
        secondView.layoutParams = paramsSecondView
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

}
