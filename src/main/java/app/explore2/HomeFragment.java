/*
 * Runs the card editor. onCreate takes the activity's toolbar and bottom navigation from the
 * ToolbarState argument. onCreateView fills the shared IntLists once and builds a reusable
 * create-card dialog whose six fields and language spinner each get a listener holding this
 * fragment. It also wires the card's photo, lamps, frames sheet, hint, reset and save controls.
 * saveCard hides the activity's chrome and renders parentCardView to a JPEG, through MediaStore or
 * a plain file depending on SDK level. It then pushes a HistoryEntry under the signed-in user and
 * posts ShowToolbarRunnable. A cropped photo comes back through onActivityResult.
 */
package app.explore2;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ColorAdapter;
import app.adapter.FrameAdapter;
import app.adapter.ThemeAdapter;
import app.binding.HomeFragmentBinding;
import app.model.HistoryEntry;
import app.state.IntLists;
import app.state.ToolbarState;

import com.canhub.cropper.CropImage;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.lorrevex.besanu.R;
import com.lorrevex.besanu.UI.HintFragment;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;

/**
 * The card editor: a tribute card whose texts follow the create-card form, with photo, lamp,
 * theme and text menus, a hint screen, a reset and a save into "Tribute Images" and the user's
 * history.
 */
public class HomeFragment extends Fragment {
    /**
     * Holds the latest view's bindings; the menus, resetCard and saveCard all reach the card
     * through it.
     */
    public HomeFragmentBinding fragmentHomeBinding;
    public MaterialToolbar materialToolBar;
    public BottomNavigationView bottomNavigationView;
    public AdView adView;
    /**
     * Built once per view and shown again on each tap, so the form's text survives between
     * openings.
     */
    public AlertDialog editDialog;
    public Spinner categorySpinner;
    public EditText titleEditText, prarthnaSabhaEditText, nameEditText, userDescEditText, placeEditText,
            userWriterEditText;
    public String selectedLanguage;
    /**
     * saveCard stores this as the entry's categoryPosition; as an int field it reads 0 until set.
     */
    public int selectedIndex;

    /** Every array below is indexed by the language's position in languages. */
    public String[] languages;
    /**
     * Each of these arrays holds three entries in the Gujarati, English, Hindi order that
     * ExploreFragment.SAMPLE_TEXTS also follows.
     */
    public String[] titleHints = {"શીર્ષક", "Title", "शीर्षक"};
    public String[] titleTexts = {"શ્રદ્ધાંજલિ", "Tribute", "श्रद्धांजलि"};
    public String[] prarthnaSabhaTexts = {"પ્રાર્થનાસભા", "Prayer place", "प्रार्थना का स्थान"};
    public String[] nameHints = {"નામ", "Name", "नाम"};
    public String[] userDescHints = {"વર્ણન", "Description", "विवरण"};
    public String[] placeHints = {"સ્થળ", "Place", "स्थान"};
    public String[] userWriterHints = {"લી.", "Written by", "लिखितं"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ParentActivity puts the ToolbarState under this key for every tab. requireArguments
        // throws when no arguments were set at all.
        ToolbarState state = requireArguments().getParcelable("modelViewForHistory");
        materialToolBar = state.toolbar;
        bottomNavigationView = state.bottomNav;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentHomeBinding = HomeFragmentBinding.inflate(inflater, container, false);
        HomeFragmentBinding binding = fragmentHomeBinding;
        Context context = inflater.getContext();
        // Read before the spinner adapter below is built, since that adapter lists these same
        // names.
        languages = getResources().getStringArray(R.array.languages);
        // IntLists is static and shared, so the guard inside fillCardLists keeps a later view from
        // appending its entries twice.
        fillCardLists();

        adView = new AdView(context, "YOUR_HOME_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) binding.rootLayout.findViewById(R.id.banner_container_home)).addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().build());

        // Passing container gives the form layout params only; the form lives in editDialog, not
        // in the fragment's view.
        View form = inflater.inflate(R.layout.dialog_create_card, container, false);
        titleEditText = form.findViewById(R.id.editText_title);
        prarthnaSabhaEditText = form.findViewById(R.id.editText_prarthna_sabha);
        nameEditText = form.findViewById(R.id.editText_name);
        userDescEditText = form.findViewById(R.id.editText_description);
        placeEditText = form.findViewById(R.id.editText_place);
        userWriterEditText = form.findViewById(R.id.editText_writer);
        categorySpinner = form.findViewById(R.id.spinner_category);
        // Each of the six fields gets its own watcher, and each watcher holds this fragment.
        titleEditText.addTextChangedListener(new DiedTitleWatcher(this));
        prarthnaSabhaEditText.addTextChangedListener(new TitleTempWatcher(this));
        nameEditText.addTextChangedListener(new DiedNameWatcher(this));
        userDescEditText.addTextChangedListener(new DiedDescriptionWatcher(this));
        placeEditText.addTextChangedListener(new DiedPlaceWatcher(this));
        userWriterEditText.addTextChangedListener(new DiedWriterWatcher(this));
        categorySpinner.setAdapter(new StringArrayAdapter(context, android.R.layout.simple_spinner_item,
                Arrays.asList(languages)));
        categorySpinner.setOnItemSelectedListener(new LanguageSpinnerListener(this));
        // The Done button takes the shared DismissDialogListener.instance rather than a new
        // listener each time.
        editDialog = new AlertDialog.Builder(context).setView(form)
                .setPositiveButton("Done", DismissDialogListener.instance).create();
        binding.linearLayoutCreateCard.setOnClickListener(v -> editDialog.show());

        binding.imageContainerCardView.setOnClickListener(v -> {
            // The labels array goes to FrameMenuListener together with the tapped view, so the
            // listener sees the same item list the dialog shows.
            CharSequence[] items = {"Select Image", "Resize Frame and Image", "Remove Frame"};
            new AlertDialog.Builder(v.getContext()).setItems(items, new FrameMenuListener(this, items, v)).show();
        });
        // Both lamps share one menu builder, and each passes its own ImageView, so the menu's
        // listener is handed the lamp that was tapped.
        binding.imageViewLamp1.setOnClickListener(v -> showLampMenu(binding.imageViewLamp1));
        binding.iamgeViewLamp2.setOnClickListener(v -> showLampMenu(binding.iamgeViewLamp2));
        binding.linearLayoutFrames.setOnClickListener(v -> showFramesSheet());
        binding.linearLayoutHint.setOnClickListener(v -> startActivity(new Intent(context, HintFragment.class)));
        binding.linearLayoutResetCard.setOnClickListener(v -> resetCard());
        binding.linearLayoutSaveCard.setOnClickListener(v -> saveCard());
        return binding.rootLayout;
    }

    /** Theme thumbnails, the card's, title's and prayer meeting's backgrounds, colours and lamps. */
    private static void fillCardLists() {
        // Only themeImageIds is checked, so all seven lists are filled in one pass, two entries
        // each.
        if (!IntLists.themeImageIds.isEmpty()) {
            return;
        }
        Collections.addAll(IntLists.themeImageIds, R.drawable.theme_1, R.drawable.theme_2);
        Collections.addAll(IntLists.cardBackgroundIds, R.drawable.theme_1, R.drawable.theme_2);
        Collections.addAll(IntLists.titleBackgroundIds, R.drawable.label_background_1, R.drawable.label_background_2);
        Collections.addAll(IntLists.prayerBackgroundIds, R.drawable.label_background_1, R.drawable.label_background_2);
        Collections.addAll(IntLists.textColorIds, R.color.text_dark, R.color.text_red);
        Collections.addAll(IntLists.colorSwatchIds, R.drawable.swatch_dark, R.drawable.swatch_red);
        Collections.addAll(IntLists.lampIds, R.drawable.lamp_1, R.drawable.lamp_2);
    }

    private void showLampMenu(ImageView lamp) {
        CharSequence[] items = {"Change size", "Remove Image"};
        new AlertDialog.Builder(requireContext()).setItems(items, new ImageMenuListener(this, items, lamp)).show();
    }

    /**
     * A new sheet and new adapters are built on every open, each bound to the views of the current
     * binding.
     */
    private void showFramesSheet() {
        Context context = requireContext();
        HomeFragmentBinding binding = fragmentHomeBinding;
        BottomSheetDialog sheet = new BottomSheetDialog(context, R.style.CustomBottomSheetDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_frames, binding.rootLayout, false);
        // ThemeAdapter receives the thumbnail list, the three background lists and the
        // childLayout, diedTitle and textViewTitleTemp views.
        setList(view, R.id.recyclerView_themes, new ThemeAdapter(context, IntLists.themeImageIds, IntLists.cardBackgroundIds,
                IntLists.prayerBackgroundIds, IntLists.titleBackgroundIds, binding.childLayout, binding.diedTitle,
                binding.textViewTitleTemp));
        setList(view, R.id.recyclerView_lamps, new FrameAdapter(context, IntLists.lampIds, binding.imageViewLamp1,
                binding.iamgeViewLamp2));
        // ColorAdapter, the text-size slider and the alignment group are all given diedDescription
        // and diedName; the margins slider gets only diedDescription.
        setList(view, R.id.recyclerView_colors, new ColorAdapter(binding.diedDescription, binding.diedName,
                IntLists.textColorIds, IntLists.colorSwatchIds, context));
        ((SeekBar) view.findViewById(R.id.seekbar_text_size)).setOnSeekBarChangeListener(new TextSizeListener(
                view.findViewById(R.id.textView_text_size_percentage), binding.diedDescription, binding.diedName));
        ((MaterialButtonToggleGroup) view.findViewById(R.id.alignment_toggle_group)).addOnButtonCheckedListener(
                new AlignmentToggleListener(this, binding.diedDescription, binding.diedName));
        ((SeekBar) view.findViewById(R.id.seekbar_margins)).setOnSeekBarChangeListener(new MarginsSeekBarListener(
                view.findViewById(R.id.textView_margins_percentage), binding.diedDescription));
        // The view was inflated against rootLayout only for its layout params; the sheet is what
        // actually shows it.
        sheet.setContentView(view);
        sheet.show();
    }

    /**
     * Every list in the sheet scrolls horizontally. The id must exist in bottom_sheet_frames, or
     * findViewById returns null and setLayoutManager throws.
     */
    private static void setList(View sheet, int id, RecyclerView.Adapter adapter) {
        RecyclerView list = sheet.findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(sheet.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /** Empties the form, which the card follows, and shows a removed frame and lamps again. */
    public void resetCard() {
        for (EditText field : new EditText[]{titleEditText, prarthnaSabhaEditText, nameEditText, userDescEditText,
                placeEditText, userWriterEditText}) {
            // setText runs each field's text watcher, so the card is cleared through the same path
            // as typing.
            field.setText("");
        }
        fragmentHomeBinding.imageViewFrame.setVisibility(View.VISIBLE);
        fragmentHomeBinding.imageViewLamp1.setVisibility(View.VISIBLE);
        fragmentHomeBinding.iamgeViewLamp2.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the card without the toolbar, the bottom navigation and the utility buttons, stores the
     * image in DCIM/Tribute Images and the card's texts under the user's history.
     */
    public void saveCard() {
        Context context = requireContext();
        // Hiding happens before the draw. The finally block posts the restore, so it runs on every
        // exit, including the permission-dialog return and a failed write.
        materialToolBar.setVisibility(View.GONE);
        bottomNavigationView.setVisibility(View.GONE);
        fragmentHomeBinding.utilityContainers.setVisibility(View.GONE);
        try {
            View card = fragmentHomeBinding.parentCardView;
            // The bitmap takes the card's current laid-out size. createBitmap rejects a width or
            // height of 0, so the card must already have been laid out.
            Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
            card.draw(new Canvas(bitmap));
            // The millisecond clock in the name keeps successive saves apart, giving names of the
            // form Tribute_<millis>.jpg.
            String fileName = "Tribute_" + System.currentTimeMillis() + ".jpg";
            // From Android 10 on, the image goes through MediaStore with a relative path, which
            // needs no storage permission. Older versions write a file and need
            // WRITE_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Tribute Images");
                ContentResolver resolver = context.getContentResolver();
                // insert creates the media row and returns its content uri, which openOutputStream
                // then fills with the JPEG bytes.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // Quality 100 is the top of JPEG's 0 to 100 scale, and the ARGB alpha channel
                    // is not kept in a JPEG.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        "Tribute Images");
                // mkdirs returns false when the folder already exists; the result is not checked
                // and the write below goes ahead either way.
                folder.mkdirs();
                try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } else {
                // The Allow button gets a WriteStoragePermissionListener holding this fragment,
                // while Cancel uses the shared DismissDialogListener.
                new AlertDialog.Builder(context).setTitle("Permission needed")
                        .setMessage("Allow storage access to save the card.")
                        .setPositiveButton("Allow", new WriteStoragePermissionListener(this))
                        .setNegativeButton("Cancel", DismissDialogListener.instance).show();
                // Returning here skips the history entry, so nothing is recorded for a card that
                // was not stored.
                return;
            }
            // push makes a new child with a generated key under UsersData/<uid>. The uid is the
            // UserAuthId that SignInActivity writes to Paper.
            DatabaseReference entryRef = FirebaseDatabase.getInstance().getReference("UsersData")
                    .child((String) Paper.book().read("UserAuthId")).push();
            HistoryEntry entry = new HistoryEntry();
            entry.title = titleEditText.getText().toString();
            entry.prayer = prarthnaSabhaEditText.getText().toString();
            entry.name = nameEditText.getText().toString();
            entry.desc = userDescEditText.getText().toString();
            entry.place = placeEditText.getText().toString();
            entry.writer = userWriterEditText.getText().toString();
            // The index is stored as text, e.g. selectedIndex 1 gives "1".
            entry.categoryPosition = String.valueOf(selectedIndex);
            // The generated key is stored in the entry too, so HistoryDeleteClickListener can
            // address the same child under the user's node.
            entry.key = entryRef.getKey();
            // setValue works asynchronously, so the toast below shows before the database confirms
            // the write.
            entryRef.setValue(entry);
            Toast.makeText(context, "Card saved.", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // Only an IOException from opening, writing or closing the output stream is handled
            // here.
            Log.e("HomeFragment", "Saving the card failed.", e);
            Toast.makeText(context, "The card could not be saved.", Toast.LENGTH_LONG).show();
        } finally {
            // post defers ShowToolbarRunnable to a later pass of the main thread's queue, after
            // saveCard has returned.
            fragmentHomeBinding.rootLayout.post(new ShowToolbarRunnable(this));
        }
    }

    /** The cropper answers request 203 with the cropped photo. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop, another request code or missing data leaves the current photo as it
        // is.
        if (requestCode == 203 && resultCode == Activity.RESULT_OK && data != null) {
            CropImage.ActivityResult result = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
            // setImageURI shows the cropped image from the content uri the cropper returned.
            fragmentHomeBinding.imageViewDiedPerson.setImageURI(result.getUriContent());
        }
    }

    @Override
    public void onDestroy() {
        // adView is null only when onCreateView never ran for this fragment.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
