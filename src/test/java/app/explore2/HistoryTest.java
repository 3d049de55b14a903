/*
 * Drives the history tab of the main screen under Robolectric. Entries are written into the
 * database under a user's id, the main screen is started as that user, and the tab's recycler,
 * empty text, progress bar and adapter are checked. save writes one entry per call with fixed
 * title, prayer, description and writer texts, so tests pass only the name, place and language
 * position. Every test saves before it calls openHistory, so the entries exist before the tab is
 * shown. row then looks up bound holders by adapter position.
 */
package app.explore2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.explore.HistoryHolder;
import app.model.HistoryEntry;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.lorrevex.besanu.AppTestBase;
import com.lorrevex.besanu.ParentActivity;
import com.lorrevex.besanu.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class HistoryTest extends AppTestBase {
    private ParentActivity activity;
    private HistoryFragment history;

    /**
     * Each call pushes a new child under UsersData/uid, so one user's entries sit apart from
     * another's. language is stored as categoryPosition, which the edit test reads back as a
     * spinner position.
     */
    private static void save(String uid, String name, String place, String language) {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("UsersData").child(uid).push();
        HistoryEntry entry = new HistoryEntry();
        entry.title = "Tribute";
        entry.prayer = "Prayer place";
        entry.name = name;
        entry.desc = "Left us.";
        entry.place = place;
        entry.writer = "The family";
        entry.categoryPosition = language;
        // The key is read from the pushed reference before setValue, so each stored entry carries
        // its own child key; the delete and refresh tests compare against these keys.
        entry.key = ref.getKey();
        ref.setValue(entry);
    }

    private void openHistory() {
        activity = startMainScreen("uid-1");
        // Index 3 of the fragment manager's list is taken as the history fragment; the cast fails
        // if the fragments are added in another order.
        history = (HistoryFragment) activity.getSupportFragmentManager().getFragments().get(3);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_menu_history);
        // Running the main looper lets the tab switch and any queued loading finish before the
        // test reads the views.
        idle();
    }

    /**
     * Returns null when no holder is bound at that position, which is why the long-list test
     * scrolls and idles first.
     */
    private HistoryHolder row(int position) {
        return (HistoryHolder) history.historyRecycler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void savedEntriesListWithTheirTexts() {
        save("uid-1", "First Person", "Town hall", "1");
        save("uid-1", "Second Person", "Temple", "0");
        // The uid-2 entry must not appear, so the count of 2 below shows that only uid-1's entries
        // are listed.
        save("uid-2", "Someone Else", "Elsewhere", "1");
        openHistory();
        assertEquals(2, history.historyRecycler.getChildCount());
        assertEquals("First Person", row(0).nameView.getText().toString());
        assertEquals("Town hall", row(0).placeView.getText().toString());
        assertEquals("Second Person", row(1).nameView.getText().toString());
        // "Prayer place" is the fixed prayer text that save gives every entry.
        assertEquals("Prayer place", row(1).prayerView.getText().toString());
        assertEquals(View.GONE, history.emptyHistoryText.getVisibility());
        assertEquals(View.GONE, history.progressBar.getVisibility());
    }

    @Test
    public void noEntriesShowTheEmptyText() {
        openHistory();
        assertEquals(0, history.historyRecycler.getChildCount());
        assertEquals(View.VISIBLE, history.emptyHistoryText.getVisibility());
    }

    @Test
    public void offlineShowsAToast() {
        // Every network is marked disconnected before the screen starts, so the tab sees no
        // connection when it opens.
        for (NetworkInfo network : ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        openHistory();
        assertTrue(ShadowToast.showedToast("No Internet connection."));
        // The progress bar stays visible because nothing was loaded.
        assertEquals(View.VISIBLE, history.progressBar.getVisibility());
    }

    @Test
    public void deleteRemovesTheEntry() {
        save("uid-1", "First Person", "Town hall", "1");
        save("uid-1", "Second Person", "Temple", "0");
        openHistory();
        // Deleting row 0 removes "First Person" from both the database and the adapter, so "Second
        // Person" moves to position 0.
        row(0).deleteButton.performClick();
        idle();
        // savedEntries reads the stored data directly, independent of the adapter.
        assertEquals(1, SaveCardTest.savedEntries("uid-1").size());
        assertEquals(1, history.historyAdapter.getItemCount());
        assertEquals("Second Person", history.historyAdapter.getItem(0).name);
        assertEquals(View.GONE, history.emptyHistoryText.getVisibility());
        // Deleting the last remaining entry must bring the empty text back.
        row(0).deleteButton.performClick();
        idle();
        assertEquals(0, history.historyAdapter.getItemCount());
        assertEquals(View.VISIBLE, history.emptyHistoryText.getVisibility());
    }

    @Test
    public void jumpingToTheEndOfALongListBindsItsLastRow() {
        for (int i = 0; i < 20; i++) {
            save("uid-1", "Person " + i, "Town hall", "1");
        }
        openHistory();
        // scrollToPosition followed by idle makes the recycler lay out position 19, so row(19)
        // finds a bound holder.
        history.historyRecycler.scrollToPosition(19);
        idle();
        assertEquals("Person 19", row(19).nameView.getText().toString());
    }

    @Test
    public void pullToRefreshReplacesTheAdapterAndStopsTheOldOne() {
        save("uid-1", "First Person", "Town hall", "1");
        save("uid-1", "Second Person", "Temple", "0");
        openHistory();
        // The first adapter is kept so it can be checked after the refresh replaces it.
        FirebaseRecyclerAdapter<HistoryEntry, HistoryHolder> first = history.historyAdapter;
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(history.refreshLayout, "mListener")).onRefresh();
        idle();
        // The old adapter must have stopped listening while the new one listens, so only one
        // adapter follows the data.
        assertFalse(first.getSnapshots().isListening());
        assertTrue(history.historyAdapter.getSnapshots().isListening());
        assertEquals("Second Person", row(1).nameView.getText().toString());
        // pendingKeys must hold the new adapter's item keys in list order.
        assertEquals(List.of(history.historyAdapter.getItem(0).key, history.historyAdapter.getItem(1).key), history.pendingKeys);
    }

    @Test
    public void editFillsTheFormAndOpensHome() {
        // The language position "2" must come back as spinner position 2 in the form.
        save("uid-1", "First Person", "Town hall", "2");
        openHistory();
        // Directly after the click the form is filled and the edit dialog is showing; the switch
        // to the home tab is checked only after idle.
        row(0).editButton.performClick();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("First Person", home.nameEditText.getText().toString());
        assertEquals("Left us.", home.userDescEditText.getText().toString());
        assertEquals("Town hall", home.placeEditText.getText().toString());
        assertEquals("The family", home.userWriterEditText.getText().toString());
        assertEquals(2, home.categorySpinner.getSelectedItemPosition());
        assertTrue(home.editDialog.isShowing());
        idle();
        assertEquals(R.id.bottom_menu_home, ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertEquals(false, home.isHidden());
        assertEquals("First Person", home.fragmentHomeBinding.diedName.getText().toString());
    }
}
