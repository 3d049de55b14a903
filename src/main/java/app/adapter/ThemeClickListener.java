/*
 * Applies the theme at this position to three panels. Entry pos of firstBackgroundIds,
 * secondBackgroundIds and thirdBackgroundIds goes to firstPanel, middlePanel and bottomPanel in
 * turn, each resolved to a drawable through the adapter's context.
 */
package app.adapter;

import android.view.View;

public final class ThemeClickListener implements OnItemClickListener {
    public final ThemeAdapter owner;
    public final int position;

    public ThemeClickListener(ThemeAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onItemClick(View view) {
        ThemeAdapter adapter = owner;
        int pos = position;
        adapter.firstPanel.setBackground(adapter.context.getResources().getDrawable(adapter.firstBackgroundIds.get(pos)));
        adapter.middlePanel.setBackground(adapter.context.getResources().getDrawable(adapter.secondBackgroundIds.get(pos)));
        adapter.bottomPanel.setBackground(adapter.context.getResources().getDrawable(adapter.thirdBackgroundIds.get(pos)));
    }
}
