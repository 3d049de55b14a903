package app.adapter;

import android.view.View;

// callback for clicks on a list item
public interface OnItemClickListener {
    /**
     * Implementations capture their own adapter and position; only the clicked view is passed in.
     */
    void onItemClick(View view);
}
