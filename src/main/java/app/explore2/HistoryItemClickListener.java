package app.explore2;

import android.view.View;

import app.model.HistoryEntry;
import com.lorrevex.besanu.R;
import com.lorrevex.besanu.fragments.HistoryFragment$3;

public class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryFragment$3 fragment;
    public final HistoryEntry item;

    public HistoryItemClickListener(HistoryFragment$3 historyFragment$3, HistoryEntry historyEntry) {
        this.fragment = historyFragment$3;
        this.item = historyEntry;
    }

    @Override
    public void onClick(View view) {
        // Index 4 of the holder's list must be the HomeFragment, or the cast throws
        // ClassCastException.
        HomeFragment homeFragment = (HomeFragment) this.fragment.owner.fragmentHolder.b().get(4);
        homeFragment.diedDescriptionEditText.setText(this.item.diedDescription);
        homeFragment.diedNameEditText.setText(this.item.diedName);
        homeFragment.diedTitleEditText.setText(this.item.diedTitle);
        homeFragment.cardWriterEditText.setText(this.item.cardWriter);
        homeFragment.titleTempEditText.setText(this.item.titleTemp);
        homeFragment.diedPlaceEditText.setText(this.item.diedPlace);
        // categoryPosition must be a decimal integer string such as "2". Anything else throws
        // NumberFormatException before the dialog opens.
        homeFragment.categorySpinner.setSelection(Integer.parseInt(this.item.categoryPosition));
        this.fragment.owner.binding.contentView.setVisibility(0);
        // The fields are filled first, so the edit dialog opens showing this entry's values before
        // the home tab is selected.
        homeFragment.editDialog.show();
        this.fragment.owner.bottomNavigationView.setSelectedItemId(R.id.bottom_menu_home);
    }
}
