package app.explore2;

import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Links one seek bar to the text size of two views and to a percentage label.
 */
public final class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final TextView categoryView;
    public final TextView percentageView;
    public final TextView sizeView;

    public TextSizeListener(TextView percentageView, TextView sizeView, TextView categoryView) {
        this.percentageView = percentageView;
        this.sizeView = sizeView;
        this.categoryView = categoryView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        TextView textView = this.percentageView;
        Intrinsics.checkNotNullExpressionValue(textView, "textViewPercentage");
        // The label shows progress as a percent, but the size below uses the same number as sp.
        // For example, progress 40 shows "40%" and sets 40sp. Progress 0 sets size 0, which hides
        // the text.
        textView.setText(progress + "%");
        this.sizeView.setTextSize((float) progress);
        TextView categoryTextView = this.categoryView;
        Intrinsics.checkNotNullExpressionValue(categoryTextView, "categoryTextView");
        categoryTextView.setTextSize((float) progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
