/*
 * Deletes one saved history entry from the database when its delete control is clicked.
 */
package app.explore2;

import android.view.View;

import app.model.HistoryEntry;
import com.lorrevex.besanu.fragments.HistoryAdapter;

import io.paperdb.Paper;

public class HistoryDeleteClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final HistoryEntry item;

    public HistoryDeleteClickListener(HistoryAdapter historyAdapter, HistoryEntry historyEntry) {
        this.adapter = historyAdapter;
        this.item = historyEntry;
    }

    @Override
    public void onClick(View view) {
        // Writing null at the signed-in user's id, read from Paper under "UserAuthId", then at the
        // entry's key removes that entry, and the database then notifies its listeners.
        this.adapter.fragment.usersRef.child((String) Paper.book().read("UserAuthId")).child(this.item.key).setValue(null);
    }
}
