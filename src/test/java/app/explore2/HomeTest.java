/*
 * Exercises the card editor on the home tab. Each test starts the main screen as uid-1 in openHome
 * and works on the home fragment and its card binding. Text typed into the form must show on the
 * card's views, and menus and bottom sheets opened from card views change the photo, lamps, theme,
 * colours, text size, alignment and margins. chooseMenuItem and latestSheet read the most recent
 * dialog, so each must follow the click that opened it. clickItem lays out a sheet's list by hand
 * before clicking a row, because holders exist only after layout.
 */
package app.explore2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeFragmentBinding;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lorrevex.besanu.AppTestBase;
import com.lorrevex.besanu.ParentActivity;
import com.lorrevex.besanu.R;
import com.lorrevex.besanu.UI.HintFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import io.paperdb.Paper;

public class HomeTest extends AppTestBase {
    private ParentActivity activity;
    private HomeFragment home;
    private HomeFragmentBinding card;

    @Before
    public void openHome() {
        activity = startMainScreen("uid-1");
        // Index 0 of the fragment manager's list is taken as the home fragment.
        home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        card = home.fragmentHomeBinding;
    }

    private void chooseMenuItem(View anchor, int position) {
        // The click opens a list dialog, and idle lets it show before its list view is read.
        anchor.performClick();
        idle();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so the adapter builds one for that position with no
        // view to reuse; the position is passed as both position and id.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        idle();
    }

    private View latestSheet() {
        // getLatestDialog returns the last dialog shown, so the sheet must have been opened just
        // before this call.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's content is looked up through the material bottom sheet container id.
        return sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet);
    }

    @Test
    public void typedFieldsShowOnTheCard() {
        // Clicking create card opens the edit dialog that holds the form fields.
        card.linearLayoutCreateCard.performClick();
        idle();
        assertTrue(home.editDialog.isShowing());
        // Each setText is followed by no idle before the card checks, so the card must update
        // during setText itself.
        home.titleEditText.setText("In memory");
        home.prarthnaSabhaEditText.setText("Prayer meeting");
        home.nameEditText.setText("A. Person");
        home.userDescEditText.setText("Left us on Monday.");
        home.placeEditText.setText("Town hall");
        home.userWriterEditText.setText("The family");
        assertEquals("In memory", card.diedTitle.getText().toString());
        assertEquals("Prayer meeting", card.textViewTitleTemp.getText().toString());
        assertEquals("A. Person", card.diedName.getText().toString());
        assertEquals("Left us on Monday.", card.diedDescription.getText().toString());
        assertEquals("Town hall", card.diedPlace.getText().toString());
        assertEquals("The family", card.diedCardWriter.getText().toString());
    }

    @Test
    public void languageSetsHintsAndStandardTexts() {
        card.linearLayoutCreateCard.performClick();
        // Selecting position 2 changes texts, hints and the stored language; idle lets the
        // selection handling run.
        home.categorySpinner.setSelection(2);
        idle();
        assertEquals("श्रद्धांजलि", home.titleEditText.getText().toString());
        assertEquals("श्रद्धांजलि", card.diedTitle.getText().toString());
        assertEquals("प्रार्थना का स्थान", home.prarthnaSabhaEditText.getText().toString());
        assertEquals("नाम", home.nameEditText.getHint().toString());
        assertEquals("लिखितं", home.userWriterEditText.getHint().toString());
        // The language name is written to Paper under userLanguage, and the chosen position is
        // kept in selectedIndex.
        assertEquals("Hindi", Paper.book().read("userLanguage"));
        assertEquals(2, home.selectedIndex);
    }

    @Test
    public void photoMenuSelectsResizesAndRemoves() {
        // Photo menu item 0 starts the crop activity for a result.
        chooseMenuItem(card.imageContainerCardView, 0);
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        Uri photo = Uri.parse("android.resource://com.lorrevex.besanu/" + R.drawable.lamp_2);
        // A crop result carrying the drawable's resource URI as both original and cropped URI is
        // built and delivered as RESULT_OK; the card image must then be created from that
        // resource.
        Intent result = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(photo, photo, null, new float[0], null, 0, null, 1));
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, result);
        assertEquals(R.drawable.lamp_2, shadowOf(card.imageViewDiedPerson.getDrawable()).getCreatedFromResId());

        // Item 1 opens the resize sheet; height progress 20 gives the image container 160 and the
        // frame 200, so the frame stays 40 larger.
        chooseMenuItem(card.imageContainerCardView, 1);
        ((SeekBar) latestSheet().findViewById(R.id.appCompat_seekbar_height)).setProgress(20);
        assertEquals(160, card.imageContainerCardView.getLayoutParams().height);
        assertEquals(200, card.imageViewFrame.getLayoutParams().height);

        // Item 2 hides the frame as INVISIBLE, which keeps its space in the layout, unlike GONE.
        chooseMenuItem(card.imageContainerCardView, 2);
        assertEquals(View.INVISIBLE, card.imageViewFrame.getVisibility());
    }

    @Test
    public void lampMenuResizesMovesAndRemoves() {
        // Lamp menu item 0 opens a sheet with width and left-space seekbars.
        chooseMenuItem(card.imageViewLamp1, 0);
        View sheet = latestSheet();
        ((SeekBar) sheet.findViewById(R.id.appCompat_seekbar_width_agarbatti)).setProgress(10);
        ((SeekBar) sheet.findViewById(R.id.appCompat_seekbar_space_left_agarbatti)).setProgress(7);
        // Width progress 10 gives a width of 80 and the label "10%"; left-space progress 7 gives a
        // start margin of exactly 7.
        assertEquals(80, card.imageViewLamp1.getLayoutParams().width);
        assertEquals(7, ((ConstraintLayout.LayoutParams) card.imageViewLamp1.getLayoutParams()).getMarginStart());
        assertEquals("10%", ((TextView) sheet.findViewById(R.id.textView_percentage_width_agarbatti)).getText().toString());

        // Item 1 removes the second lamp with GONE while the first stays visible.
        chooseMenuItem(card.iamgeViewLamp2, 1);
        assertEquals(View.GONE, card.iamgeViewLamp2.getVisibility());
        assertEquals(View.VISIBLE, card.imageViewLamp1.getVisibility());
    }

    private void clickItem(View sheet, int listId, int position) {
        RecyclerView list = sheet.findViewById(listId);
        // measure and a 1000 by 400 layout create the list's rows, so a holder exists for the
        // clicked position; a position outside what was laid out returns null and the click
        // throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void framesSheetChangesThemeLampsColoursSizeAlignmentAndMargins() {
        card.linearLayoutFrames.performClick();
        idle();
        View sheet = latestSheet();
        // The card has no background until a theme is chosen.
        assertNull(card.childLayout.getBackground());
        // Theme 1 sets theme_2 on the card and label_background_2 on the title.
        clickItem(sheet, R.id.recyclerView_themes, 1);
        assertEquals(R.drawable.theme_2, shadowOf(card.childLayout.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.label_background_2, shadowOf(card.diedTitle.getBackground()).getCreatedFromResId());
        clickItem(sheet, R.id.recyclerView_lamps, 1);
        assertEquals(R.drawable.lamp_2, shadowOf(card.imageViewLamp1.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.lamp_2, shadowOf(card.iamgeViewLamp2.getDrawable()).getCreatedFromResId());
        clickItem(sheet, R.id.recyclerView_colors, 1);
        // Colour 1 is expected to be text_red, on both the name and the description.
        int red = activity.getColor(R.color.text_red);
        assertEquals(red, card.diedName.getCurrentTextColor());
        assertEquals(red, card.diedDescription.getCurrentTextColor());

        ((SeekBar) sheet.findViewById(R.id.seekbar_text_size)).setProgress(30);
        // Text-size progress is taken as sp, so 30 becomes 30 times scaledDensity; at the xhdpi
        // qualifier with default font scale that is 60 px.
        float px = 30 * activity.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(px, card.diedName.getTextSize(), 0.01);
        assertEquals(px, card.diedDescription.getTextSize(), 0.01);
        ((SeekBar) sheet.findViewById(R.id.seekbar_margins)).setProgress(12);
        // Margin progress 12 gives a top margin of exactly 12.
        assertEquals(12, ((ConstraintLayout.LayoutParams) card.diedDescription.getLayoutParams()).topMargin);
        ((MaterialButtonToggleGroup) sheet.findViewById(R.id.alignment_toggle_group)).check(R.id.alignment_toggle_right);
        // The mask keeps only the horizontal gravity bits, so vertical gravity does not affect the
        // comparison.
        assertEquals(Gravity.END, card.diedName.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        assertEquals(Gravity.END, card.diedDescription.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void hintButtonOpensTheHintScreen() {
        // Activities started while the screen opened are cleared, so the next started activity
        // comes from the hint click.
        shadowOf(activity).clearNextStartedActivities();
        card.linearLayoutHint.performClick();
        assertEquals(HintFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetEmptiesTheCardAndShowsFrameAndLamps() {
        home.nameEditText.setText("A. Person");
        home.userDescEditText.setText("Left us.");
        // The frame and second lamp are hidden first, so the reset has something to restore.
        card.imageViewFrame.setVisibility(View.INVISIBLE);
        card.iamgeViewLamp2.setVisibility(View.GONE);
        // Reset must clear form and card texts, show the frame and lamps again, and keep a
        // drawable on the first lamp.
        card.linearLayoutResetCard.performClick();
        assertEquals("", home.nameEditText.getText().toString());
        assertEquals("", card.diedName.getText().toString());
        assertEquals("", card.diedDescription.getText().toString());
        assertEquals(View.VISIBLE, card.imageViewFrame.getVisibility());
        assertEquals(View.VISIBLE, card.iamgeViewLamp2.getVisibility());
        assertNotNull(card.imageViewLamp1.getDrawable());
    }
}
