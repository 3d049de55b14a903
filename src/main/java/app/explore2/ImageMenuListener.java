/*
 * Handles a choice from an image's menu by the label at the picked index. Change size opens a
 * bottom sheet with four seek bars, for height, width, left spacing and right spacing, and gives
 * each its own listener on the same image. Remove Image hides that image, and any other label does
 * nothing here.
 */
package app.explore2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorrevex.besanu.R;

import app.binding.HomeFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ImageMenuListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;
    public final ImageView imageView;
    public final CharSequence[] items;

    public ImageMenuListener(HomeFragment homeFragment, CharSequence[] items, ImageView imageView) {
        this.fragment = homeFragment;
        this.items = items;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // == compares references, so a match needs the same String object as the label in items.
        // String literals with equal text are interned and share one object.
        if (this.items[which] == "Change size") {
            HomeFragment homeFragment = this.fragment;
            // getView() is null before the fragment's view is created or after it is destroyed.
            // The click then ends in an exception on the next line.
            View view = homeFragment.getView();
            ImageView targetImage = this.imageView;
            View rootView = view.getRootView();
            Context context = rootView.getContext();
            // The sheet is built on the root view's context with the custom bottom sheet style.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialog);
            LayoutInflater inflater = LayoutInflater.from(context);
            HomeFragmentBinding homeFragmentBinding = homeFragment.fragmentHomeBinding;
            if (homeFragmentBinding == null) {
                // This throws an exception naming fragmentHomeBinding, so the throw null after it
                // is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("fragmentHomeBinding");
                throw null;
            }
            // attachToRoot is false, so the parent only supplies layout params for inflating, and
            // the bottom sheet becomes the real parent.
            View dialogView = inflater.inflate(R.layout.image_slider_for_agarbatti, homeFragmentBinding.parentConstraintLayout, false);
            HomeFragmentBinding widthBinding = homeFragment.fragmentHomeBinding;
            if (widthBinding != null) {
                ViewGroup widthParent = widthBinding.parentConstraintLayout;
                // The size is copied from the parent layout's params. Values such as MATCH_PARENT
                // (-1) or WRAP_CONTENT (-2) pass through as they are, and the margins add 10
                // pixels on each side.
                int width = widthParent.getLayoutParams().width;
                HomeFragmentBinding heightBinding = homeFragment.fragmentHomeBinding;
                if (heightBinding != null) {
                    ViewGroup heightParent = heightBinding.parentConstraintLayout;
                    int height = heightParent.getLayoutParams().height;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                    layoutParams.setMargins(10, 10, 10, 10);
                    dialogView.setLayoutParams(layoutParams);
                    bottomSheetDialog.setContentView(dialogView);
                    // The content is set before show, so the sheet opens with its sliders. The
                    // bars are then found in dialogView, and a missing id gives null, which fails
                    // at the listener call.
                    bottomSheetDialog.show();
                    View heightBarView = dialogView.findViewById(R.id.appCompat_seekbar_height_agarbatti);
                    AppCompatSeekBar heightSeekBar = (AppCompatSeekBar) heightBarView;
                    View widthBarView = dialogView.findViewById(R.id.appCompat_seekbar_width_agarbatti);
                    AppCompatSeekBar widthSeekBar = (AppCompatSeekBar) widthBarView;
                    View leftBarView = dialogView.findViewById(R.id.appCompat_seekbar_space_left_agarbatti);
                    AppCompatSeekBar leftSeekBar = (AppCompatSeekBar) leftBarView;
                    View rightBarView = dialogView.findViewById(R.id.appCompat_seekbar_space_right_agarbatti);
                    AppCompatSeekBar rightSeekBar = (AppCompatSeekBar) rightBarView;
                    TextView heightPercentText = (TextView) dialogView.findViewById(R.id.textView_percentage_height_agarbatti);
                    TextView widthPercentText = (TextView) dialogView.findViewById(R.id.textView_percentage_width_agarbatti);
                    TextView leftPercentText = (TextView) dialogView.findViewById(R.id.textView_per_space_left_agarbatti);
                    TextView rightPercentText = (TextView) dialogView.findViewById(R.id.textView_per_space_right_agarbatti);
                    // All four listeners act on the same target image, and each writes to its own
                    // percent text view for height, width, left space or right space.
                    heightSeekBar.setOnSeekBarChangeListener(new HeightSeekBarListener(heightPercentText, targetImage));
                    widthSeekBar.setOnSeekBarChangeListener(new WidthSeekBarListener(widthPercentText, targetImage));
                    leftSeekBar.setOnSeekBarChangeListener(new LeftMarginSeekBarListener(leftPercentText, targetImage));
                    rightSeekBar.setOnSeekBarChangeListener(new RightMarginSeekBarListener(rightPercentText, targetImage));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragmentHomeBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fragmentHomeBinding");
            throw null;
        } else if (this.items[which] == "Remove Image") {
            // GONE also gives up the image's space in the layout.
            this.imageView.setVisibility(View.GONE);
        }
    }
}
