/*
 * Checks a card save end to end. The save button hides the toolbar while it works; after idling,
 * the toolbar, bottom navigation and utility containers show again and a toast says the card was
 * saved. One image must sit in the media store's "Tribute Images" bucket with the card's width,
 * and one history entry must exist under the user's id with its own key. savedEntries also serves
 * HistoryTest for reading a user's stored entries.
 */
package app.explore2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import app.model.HistoryEntry;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lorrevex.besanu.AppTestBase;
import com.lorrevex.besanu.ParentActivity;
import com.lorrevex.besanu.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SaveCardTest extends AppTestBase {
    /** The user's saved entries, read through a value listener as the app's code would. */
    static List<DataSnapshot> savedEntries(String uid) {
        List<DataSnapshot> entries = new ArrayList<>();
        // The listener copies the user's children into the list in the order the snapshot gives
        // them; cancellation adds nothing.
        ValueEventListener reader = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    entries.add(child);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        // The listener is removed on the next line, so the returned list holds only what was
        // delivered during addValueEventListener.
        FirebaseDatabase.getInstance().getReference("UsersData").child(uid).addValueEventListener(reader);
        FirebaseDatabase.getInstance().getReference("UsersData").child(uid).removeEventListener(reader);
        return entries;
    }

    @Test
    public void saveStoresTheImageAndAHistoryEntry() throws Exception {
        ParentActivity activity = startMainScreen("uid-9");
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        home.nameEditText.setText("A. Person");
        home.placeEditText.setText("Town hall");
        home.fragmentHomeBinding.linearLayoutSaveCard.performClick();
        // The toolbar is GONE right after the click, before idle lets the save finish.
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_navigation).getVisibility());
        assertEquals(View.VISIBLE, home.fragmentHomeBinding.utilityContainers.getVisibility());
        assertEquals("Card saved.", ShadowToast.getTextOfLatestToast());

        // The media store is queried by bucket name for image ids only.
        try (Cursor images = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, "bucket_display_name = ?", new String[]{"Tribute Images"}, null)) {
            assertEquals(1, images.getCount());
            images.moveToFirst();
            // The row's _ID is appended to the images content URI to open that image.
            Uri image = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, images.getString(0));
            try (InputStream in = app.getContentResolver().openInputStream(image)) {
                // The decoded bitmap must be as wide as the card view, so the saved image is the
                // card at full width.
                assertEquals(home.fragmentHomeBinding.parentCardView.getWidth(), BitmapFactory.decodeStream(in).getWidth());
            }
        }

        List<DataSnapshot> entries = savedEntries("uid-9");
        assertEquals(1, entries.size());
        HistoryEntry entry = entries.get(0).getValue(HistoryEntry.class);
        assertEquals("A. Person", entry.name);
        assertEquals("Town hall", entry.place);
        // The stored key field must match the entry's own database key.
        assertEquals(entries.get(0).getKey(), entry.key);
        assertNotNull(entry.categoryPosition);
    }
}
