/*
 * Caches a row's color image view from color_picker_image_view and forwards every tap on the row
 * to whichever OnItemClickListener sits in clickListener.
 */
package app.explore;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrevex.besanu.R;

import app.adapter.OnItemClickListener;

public class ColorPickerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView colorImage;
    public OnItemClickListener clickListener;

    public ColorPickerHolder(View itemView){
        super(itemView);
        colorImage = itemView.findViewById(R.id.color_picker_image_view);
        itemView.setOnClickListener(this);
    }

    public void onClick(View view){
        // The constructor does not set clickListener, so it must be assigned before the first tap;
        // otherwise this call throws a NullPointerException.
        clickListener.onItemClick(view);
    }
}
