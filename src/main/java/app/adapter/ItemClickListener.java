/*
 * Passes each click on to a two-argument callback.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Function2 callback;

    public ItemClickListener(RecyclerView.ViewHolder holder, Function2 callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, so it follows moved rows. It is
        // RecyclerView.NO_POSITION (-1) while the holder has no current adapter position.
        callback.invoke(holder.getAdapterPosition(), holder.getItemViewType());
    }
}
