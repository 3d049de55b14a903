/*
 * Puts the frame picked at this position into both of the adapter's image views.
 * frameIds.get(position) is resolved to a drawable once for topImage and again for bottomImage, so
 * both views show the same frame.
 */
package app.adapter;

import android.view.View;

public final class FrameClickListener implements OnItemClickListener {
    public final FrameAdapter owner;
    public final int position;

    public FrameClickListener(FrameAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onItemClick(View view) {
        FrameAdapter adapter = this.owner;
        int pos = this.position;
        adapter.topImage.setImageDrawable(adapter.context.getResources().getDrawable(adapter.frameIds.get(pos)));
        adapter.bottomImage.setImageDrawable(adapter.context.getResources().getDrawable(adapter.frameIds.get(pos)));
    }
}
