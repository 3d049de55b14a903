/*
 * Caches a gallery row's title and image views and, on a tap, opens ImageKDisplay for the image at
 * the position stored in item.
 */
package app.explore;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevex.besanu.ImageKDisplay;
import com.lorrevex.besanu.R;

import app.adapter.GalleryAdapter;
import app.adapter.GalleryClickTarget;

import java.util.Objects;

public class GalleryHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {

    public TextView titleView;
    public ImageView imageView;

    public GalleryClickTarget item;

    /**
     * Reads the adapter and position from item, which must be assigned before a tap. The position
     * is the one stored in item, not the holder's current adapter position.
     */
    public void onClick(View v) {
        GalleryClickTarget target = item;
        GalleryAdapter adapter = target.owner;
        int position = target.position;
        // Fails with a NullPointerException when item has no owner adapter, before any intent is
        // built.
        Objects.requireNonNull(adapter);
        Intent intent = new Intent(adapter.context, ImageKDisplay.class);
        // position indexes adapter.images directly, so it must still match the list the adapter
        // holds. The path travels under the extra key imagePath.
        intent.putExtra("imagePath", adapter.images.get(position).imagePath);
        adapter.context.startActivity(intent);
    }

    public GalleryHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.gallery_title);
        imageView = itemView.findViewById(R.id.gallery_img);
        itemView.setOnClickListener(this);
    }
}
