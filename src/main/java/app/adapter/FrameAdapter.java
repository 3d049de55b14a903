/*
 * Shows drawable frames as thumbnails and puts the picked frame into two image views. Thumbnails
 * load through Picasso from the resource ids in frameIds. Each bind gives the holder a
 * FrameClickListener with this adapter and the row's position, and that listener copies the same
 * id into topImage and bottomImage.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrevex.besanu.R;

import app.explore.FrameHolder;

import com.squareup.picasso.Picasso;

import java.util.List;

@SuppressWarnings({"MethodOverridesPackagePrivateMethod", "WeakerAccess"})
public class FrameAdapter extends RecyclerView.Adapter {
    public Context context;
    // Drawable resource ids, one per row. The size of this list is the row count.
    public List<Integer> frameIds;

    public ImageView topImage;

    public ImageView bottomImage;

    public FrameAdapter(Context context, List<Integer> frameIds, ImageView topImage, ImageView bottomImage) {
        this.context = context;
        this.frameIds = frameIds;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
    }

    @Override
    public int getItemCount() {
        return frameIds.size();
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context1 = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context1);
        // Inflate the custom layout
        View itemView = inflater.inflate(R.layout.item_view_frames, parent, false);
        // Return a new holder instance
        return new FrameHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameHolder frameHolder = (FrameHolder) holder;

        Picasso loader = Picasso.get();
        // noFade makes the loaded thumbnail appear at once instead of fading in, recycled rows
        // included.
        int resourceId = frameIds.get(position);
        // Picasso rejects a zero resource id before the request is built.
        loader.load(resourceId).noFade().into(frameHolder.frameImage);


        // Replacing the listener on each bind keeps a recycled holder from acting for its previous
        // row.
        frameHolder.clickListener = new FrameClickListener(this, position);
    }
}
