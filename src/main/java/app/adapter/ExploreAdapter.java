/*
 * Lists text items and blanks rows whose string is null or empty. Each holder gets one click
 * listener when it is created. That listener reports the holder's current position and view type
 * to a CopyItemAction built on this adapter.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrevex.besanu.R;

import app.explore.ExploreViewHolder;

import java.util.ArrayList;

public final class ExploreAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * This is the caller's list itself, held by reference. Its size is the row count.
     */
    public final ArrayList<String> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty or null entries clear the text that a recycled view still shows.
        if (!TextUtils.isEmpty(items.get(position)))
            ((ExploreViewHolder) holder).getExploreTextView().setText(items.get(position));
        else
            ((ExploreViewHolder) holder).getExploreTextView().setText("");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.explore_recyclerview_itemview, parent, false);
        RecyclerView.ViewHolder holder = new ExploreViewHolder(view);
        CopyItemAction event = new CopyItemAction(this);
        // forward clicks on the item view with its position and view type
        holder.itemView.setOnClickListener(new ItemClickListener(holder, event));
        return holder;
    }


    public ExploreAdapter(Context context, ArrayList<String> itemsList) {
        super();
        this.context = context;
        this.items = itemsList;
    }

    public int getItemCount() {
        return items.size();
    }
}
