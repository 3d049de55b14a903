/*
 * Passes a pull-to-refresh gesture to HistoryFragment.checkNetworkAndLoad, along with the view
 * saved at construction.
 */
package app.explore2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HistoryFragment owner;
    public final View view;

    public RefreshListener(HistoryFragment historyFragment, View view) {
        this.owner = historyFragment;
        this.view = view;
    }

    @Override
    public void onRefresh() {
        this.owner.checkNetworkAndLoad(this.view);
    }
}
