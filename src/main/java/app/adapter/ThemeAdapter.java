/*
 * Shows theme thumbnails and sets the backgrounds of three panels when one is picked. The
 * thumbnail comes from imageIds. The three backgrounds come from firstBackgroundIds,
 * secondBackgroundIds and thirdBackgroundIds at the same position, and the ThemeClickListener that
 * each bind gives the row's holder applies them.
 */
package app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevex.besanu.R;

import app.explore.AltFrameHolder;

import com.squareup.picasso.Picasso;

import java.util.List;

@SuppressWarnings({"MethodOverridesPackagePrivateMethod", "WeakerAccess"})
public class ThemeAdapter extends RecyclerView.Adapter {
    public Context context;
    // The size of this list sets the row count, so each background list needs at least as many
    // entries.
    public List<Integer> imageIds;
    public List<Integer> firstBackgroundIds;
    public ConstraintLayout firstPanel;
    public List<Integer> secondBackgroundIds;
    public TextView middlePanel;
    public List<Integer> thirdBackgroundIds;
    public TextView bottomPanel;

    // The arguments take the third background list before the second, unlike the field order.
    // Swapping them would swap the middle and bottom panels' backgrounds.
    public ThemeAdapter(Context context, List<Integer> imageIds, List<Integer> firstBackgroundIds,
                 List<Integer> thirdBackgroundIds, List<Integer> secondBackgroundIds, ConstraintLayout firstPanel, TextView middlePanel, TextView bottomPanel) {
        this.context = context;
        this.imageIds = imageIds;
        this.firstBackgroundIds = firstBackgroundIds;
        this.thirdBackgroundIds = thirdBackgroundIds;
        this.secondBackgroundIds = secondBackgroundIds;
        this.firstPanel = firstPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
    }

    @Override
    public int getItemCount() {
        return imageIds.size();
    }

    @Override
    public AltFrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context1 = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context1);
        // Inflate the custom layout
        View itemView = inflater.inflate(R.layout.item_view_frames, parent, false);
        // Return a new holder instance
        return new AltFrameHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AltFrameHolder frameHolder = (AltFrameHolder) holder;

        Picasso loader = Picasso.get();
        // The thumbnail is scaled to cover 126 by 150 and cropped around its center. For example,
        // a 252 by 200 image scales by 0.75 to 189 by 150, and then 63 pixels of width are cut,
        // split between both sides.
        int resourceId = imageIds.get(position);
        // Picasso rejects a zero resource id, and centerCrop after centerInside, by itself.
        loader.load(resourceId).resize(126, 150).centerCrop(Gravity.CENTER).into(frameHolder.frameImage);
        // Rebinding replaces any listener left on a recycled holder.
        frameHolder.clickListener = new ThemeClickListener(this, position);
    }
}
