/*
 * Sets the text size of two views from one seek bar and shows the value with a percent sign.
 */
package app.explore2;

import android.widget.SeekBar;
import android.widget.TextView;

public final class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final TextView secondView;
    public final TextView percentageView;
    public final TextView firstView;

    public TextSizeListener(TextView percentageView, TextView firstView, TextView secondView) {
        this.percentageView = percentageView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.percentageView.setText(progress + "%");
        // The label adds a percent sign, but setTextSize(float) reads the number as sp. Progress
        // 40 shows "40%" and sets 40sp on both views, and progress 0 gives zero-size text.
        this.firstView.setTextSize(progress);
        this.secondView.setTextSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
