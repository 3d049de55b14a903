/*
 * Handles a choice from the frame menu by matching the label at the picked index. Select Image
 * starts the cropper activity for a result. Resize Frame and Image opens a bottom sheet whose
 * height and width seek bars act on the image container card and the frame image. Remove Frame
 * hides the frame image, and any other label dismisses the dialog.
 */
package app.explore2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorrevex.besanu.R;

import app.binding.HomeFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FrameMenuListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;
    public final CharSequence[] items;
    public final View view;

    public FrameMenuListener(HomeFragment homeFragment, CharSequence[] items, View view) {
        this.fragment = homeFragment;
        this.items = items;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which indexes the same items array the dialog shows, so labels and positions must stay
        // in step. areEqual calls equals on the item, so only a String item with exactly this text
        // matches.
        CharSequence charSequence = this.items[which];
        if (Intrinsics.areEqual(charSequence, "Select Image")) {
            // Builds the cropper's launch intent by hand. It uses default options and a null
            // source, both wrapped in one bundle extra under the bundle key.
            CropImageOptions cropOptions = new CropImageOptions();
            Context context = this.fragment.requireContext();
            Intent intent = new Intent();
            intent.setClass(context, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            // The cropped result returns through the fragment's onActivityResult with request code
            // 203, so that handler must check for this same code.
            this.fragment.startActivityForResult(intent, 203);
        } else if (Intrinsics.areEqual(charSequence, "Resize Frame and Image")) {
            Toast.makeText(this.view.getContext(), "Resize Frame and Image", Toast.LENGTH_SHORT).show();
            HomeFragment homeFragment = this.fragment;
            View anchorView = this.view;
            ImageView imageView = homeFragment.fragmentHomeBinding.imageViewFrame;
            CardView cardView = homeFragment.fragmentHomeBinding.imageContainerCardView;
            View rootView = anchorView.getRootView();
            Context context = rootView.getContext();
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialog);
            LayoutInflater inflater = LayoutInflater.from(context);
            HomeFragmentBinding homeFragmentBinding = homeFragment.fragmentHomeBinding;
            // throwUninitializedPropertyAccessException throws an exception naming the field, so
            // the throw null after it is never reached.
            if (homeFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentHomeBinding");
                throw null;
            }
            // attachToRoot is false, so the parent only supplies layout params for inflating. The
            // view is later handed to the bottom sheet.
            View dialogView = inflater.inflate(R.layout.slider_item_view_height_width, homeFragmentBinding.parentConstraintLayout, false);
            HomeFragmentBinding widthBinding = homeFragment.fragmentHomeBinding;
            if (widthBinding != null) {
                ViewGroup widthParent = widthBinding.parentConstraintLayout;
                // Width and height are copied from the parent layout's params. They may be
                // MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather than pixels, and they pass
                // unchanged into the new LinearLayout params.
                int width = widthParent.getLayoutParams().width;
                HomeFragmentBinding heightBinding = homeFragment.fragmentHomeBinding;
                if (heightBinding != null) {
                    ViewGroup heightParent = heightBinding.parentConstraintLayout;
                    int height = heightParent.getLayoutParams().height;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                    // Margins are in pixels, 10 on each side.
                    layoutParams.setMargins(10, 10, 10, 10);
                    dialogView.setLayoutParams(layoutParams);
                    bottomSheetDialog.setContentView(dialogView);
                    bottomSheetDialog.show();
                    // The lookups run on dialogView because the bars exist only in the inflated
                    // sheet layout. A missing id returns null, and setting the listener then
                    // throws NullPointerException.
                    View heightBarView = dialogView.findViewById(R.id.appCompat_seekbar_height);
                    AppCompatSeekBar heightSeekBar = (AppCompatSeekBar) heightBarView;
                    View widthBarView = dialogView.findViewById(R.id.appCompat_seekbar_width);
                    AppCompatSeekBar widthSeekBar = (AppCompatSeekBar) widthBarView;
                    TextView heightPercentText = (TextView) dialogView.findViewById(R.id.textView_seekbar_per_height);
                    TextView widthPercentText = (TextView) dialogView.findViewById(R.id.textView_seekbar_per_width);
                    // Each bar gets its own listener, handed its percent text view together with
                    // the card and frame image that it acts on.
                    heightSeekBar.setOnSeekBarChangeListener(new BothHeightSeekBarListener(heightPercentText, cardView, imageView));
                    widthSeekBar.setOnSeekBarChangeListener(new BothWidthSeekBarListener(widthPercentText, cardView, imageView));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragmentHomeBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fragmentHomeBinding");
            throw null;
        } else if (Intrinsics.areEqual(charSequence, "Remove Frame")) {
            Toast.makeText(this.view.getContext(), "Remove Frame", Toast.LENGTH_SHORT).show();
            // INVISIBLE keeps the frame's space in the layout.
            this.fragment.fragmentHomeBinding.imageViewFrame.setVisibility(View.INVISIBLE);
        } else {
            dialogInterface.dismiss();
        }
    }
}
