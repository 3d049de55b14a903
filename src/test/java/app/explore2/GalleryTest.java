/*
 * Tests the gallery tab and ImageKDisplay under Robolectric against media rows inserted into DCIM
 * subfolders. The gallery lists only Tribute Images entries and opens ImageKDisplay with the
 * tapped image's path; without permission it requests media location with code 3010. The display's
 * delete menu removes the image after confirmation, and its share menu sends the stream through a
 * chooser. One test forces SDK level 28 so HomeFragment's save writes a plain file, which the
 * gallery then lists, opens and deletes.
 */
package app.explore2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorrevex.besanu.AppTestBase;
import com.lorrevex.besanu.ImageKDisplay;
import com.lorrevex.besanu.ParentActivity;
import com.lorrevex.besanu.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;

public class GalleryTest extends AppTestBase {
    /** One test makes SDK_INT read 28; the others see the host's again. */
    private final int sdkInt = Build.VERSION.SDK_INT;

    @After
    public void restoreSdkInt() {
        // setStaticField writes the final SDK_INT through reflection, undoing the change the
        // pre-Android 10 test makes.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdkInt);
    }

    /**
     * Each row gets a DCIM/<folder> relative path and a real 8x8 PNG body, so the display can
     * decode a drawable from it.
     */
    private Uri addImage(String name, String folder) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + folder);
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    private GalleryFragment openGallery(ParentActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_menu_gallery);
        idle();
        // Index 1 is Gallery, the second fragment ParentActivity adds.
        return (GalleryFragment) activity.getSupportFragmentManager().getFragments().get(1);
    }

    @Test
    public void tributeImagesListInTheGridAndOpenOnTap() throws Exception {
        // Media location stays denied: listing does not need it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Two rows go to Tribute Images and one to Camera, so the expected count of 2 checks the
        // folder filter, and the titles check insertion order.
        Uri first = addImage("first.jpg", "Tribute Images");
        addImage("second.jpg", "Tribute Images");
        addImage("holiday.jpg", "Camera");
        ParentActivity activity = startMainScreen("uid-1");
        GalleryFragment gallery = openGallery(activity);
        assertEquals(2, gallery.recyclerView.getChildCount());
        assertEquals("first.jpg", ((TextView) gallery.recyclerView.getChildAt(0).findViewById(R.id.gallery_title)).getText().toString());
        assertEquals("second.jpg", ((TextView) gallery.recyclerView.getChildAt(1).findViewById(R.id.gallery_title)).getText().toString());

        // Cleared so the next started activity is the one from the tap.
        shadowOf(activity).clearNextStartedActivities();
        gallery.recyclerView.getChildAt(0).performClick();
        Intent display = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageKDisplay.class.getName(), display.getComponent().getClassName());
        // Here the extra carries the media row's content uri as a string.
        assertEquals(first.toString(), display.getStringExtra("imagePath"));
    }

    @Test
    public void withoutPermissionTheGalleryAsksForIt() {
        // No permission is granted in this test, so opening the tab makes the gallery request one.
        ParentActivity activity = startMainScreen("uid-1");
        openGallery(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(3010, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_MEDIA_LOCATION, request.requestedPermissions[0]);
    }

    private ImageKDisplay display(Uri image) {
        // setup runs the activity through create, start and resume with the imagePath extra, and
        // the assertion confirms the image decoded.
        ImageKDisplay display = Robolectric.buildActivity(ImageKDisplay.class,
                new Intent().putExtra("imagePath", image.toString())).setup().get();
        assertNotNull(display.imageView.getDrawable());
        return display;
    }

    @Test
    public void deleteAsksThenRemovesTheImage() throws Exception {
        Uri image = addImage("first.jpg", "Tribute Images");
        ImageKDisplay display = display(image);
        shadowOf(display).clickMenuItem(R.id.display_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Confirming the dialog performs the delete; idle lets queued work finish before the
        // query.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Queries all images with no filter, so a count of 0 means the only inserted row is gone.
        try (Cursor rows = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }
        assertEquals("Image deleted successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(display.isFinishing());
    }

    @Test
    public void shareOffersTheImageStream() throws Exception {
        Uri image = addImage("first.jpg", "Tribute Images");
        ImageKDisplay display = display(image);
        shadowOf(display).clickMenuItem(R.id.display_share);
        Intent chooser = shadowOf(display).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, and the stream extra must
        // equal the inserted uri.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(image, share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void beforeAndroid10ACardSavedAsAFileListsOpensAndDeletes() {
        // Write permission is granted so saveCard's pre-Android 10 branch writes the file instead
        // of showing the permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // VERSION_CODES.P is 28, below Q, so saveCard writes with FileOutputStream rather than
        // MediaStore.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        ParentActivity activity = startMainScreen("uid-1");
        ((HomeFragment) activity.getSupportFragmentManager().getFragments().get(0)).fragmentHomeBinding.linearLayoutSaveCard.performClick();
        idle();
        // Exactly one file shows that the save reached the DCIM/Tribute Images folder.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Tribute Images").listFiles();
        assertEquals(1, saved.length);
        GalleryFragment gallery = openGallery(activity);
        // pull to refresh: the layout hands the gesture to its registered listener
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(gallery.swipeRefresh, "mListener")).onRefresh();
        // idle lets the refresh's work run before the row is read.
        idle();
        assertEquals(saved[0].getName(), ((TextView) gallery.recyclerView.getChildAt(0).findViewById(R.id.gallery_title)).getText().toString());

        shadowOf(activity).clearNextStartedActivities();
        gallery.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // Below Android 10 the extra is the file's absolute path rather than a content uri.
        assertEquals(saved[0].getAbsolutePath(), opened.getStringExtra("imagePath"));
        ImageKDisplay display = Robolectric.buildActivity(ImageKDisplay.class, opened).setup().get();
        assertNotNull(display.imageView.getDrawable());
        shadowOf(display).clickMenuItem(R.id.display_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The delete removes the file itself from disk.
        assertFalse(saved[0].exists());
    }
}
