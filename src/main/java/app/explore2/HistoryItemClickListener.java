/*
 * Loads a saved history entry back into the home editor. A click copies each stored field into
 * HomeFragment's inputs, selects the stored category, opens the edit dialog and switches the
 * bottom navigation to home.
 */
package app.explore2;

import android.view.View;

import app.model.HistoryEntry;
import com.lorrevex.besanu.R;
import com.lorrevex.besanu.fragments.HistoryAdapter;

public class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final HistoryEntry item;

    public HistoryItemClickListener(HistoryAdapter historyAdapter, HistoryEntry historyEntry) {
        this.adapter = historyAdapter;
        this.item = historyEntry;
    }

    @Override
    public void onClick(View view) {
        // ParentActivity adds HomeFragment first, so index 0 of the manager's list is the
        // HomeFragment, or the cast throws ClassCastException.
        HomeFragment homeFragment = (HomeFragment) this.adapter.fragment.fragmentManager.getFragments().get(0);
        homeFragment.userDescEditText.setText(this.item.desc);
        homeFragment.nameEditText.setText(this.item.name);
        homeFragment.titleEditText.setText(this.item.title);
        homeFragment.userWriterEditText.setText(this.item.writer);
        homeFragment.prarthnaSabhaEditText.setText(this.item.prayer);
        homeFragment.placeEditText.setText(this.item.place);
        // categoryPosition is stored as text. If it isn't a whole number, parseInt throws
        // NumberFormatException before the dialog opens, and nothing after it runs.
        homeFragment.categorySpinner.setSelection(Integer.parseInt(this.item.categoryPosition));
        this.adapter.fragment.binding.rootLayout.setVisibility(View.VISIBLE);
        // The fields are filled before show, so the dialog opens already holding the entry's
        // values.
        homeFragment.editDialog.show();
        this.adapter.fragment.bottomNavigation.setSelectedItemId(R.id.bottom_menu_home);
    }
}
