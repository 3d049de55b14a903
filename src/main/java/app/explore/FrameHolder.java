/*
 * Caches a row's frame image view from item_frame_container and forwards every tap on the row to
 * whichever OnItemClickListener sits in clickListener.
 */
package app.explore;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrevex.besanu.R;

import app.adapter.OnItemClickListener;

public class FrameHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView frameImage;
    public OnItemClickListener clickListener;

    public FrameHolder(View itemView){
        super(itemView);
        frameImage = itemView.findViewById(R.id.item_frame_container);
        itemView.setOnClickListener(this);
    }

    public void onClick(View view){
        // The constructor does not set clickListener, so it must be assigned before the first tap;
        // otherwise this call throws a NullPointerException.
        clickListener.onItemClick(view);
    }
}
