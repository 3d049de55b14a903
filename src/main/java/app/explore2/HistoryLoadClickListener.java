package app.explore2;

import android.view.View;

import app.model.HistoryEntry;
import com.lorrevex.besanu.fragments.HistoryFragment$3;

import io.paperdb.Paper;

public class HistoryLoadClickListener implements View.OnClickListener {
    public final HistoryFragment$3 fragment;
    public final HistoryEntry item;

    public HistoryLoadClickListener(HistoryFragment$3 historyFragment$3, HistoryEntry historyEntry) {
        this.fragment = historyFragment$3;
        this.item = historyEntry;
    }

    @Override
    public void onClick(View view) {
        // The path is the stored "UserAuthId" value followed by this entry's key. The user id must
        // already be in Paper when the click happens.
        this.fragment.fragment.usersRef.child((String) Paper.book().read("UserAuthId")).child(this.item.key).setValue(null);
    }
}
