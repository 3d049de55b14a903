package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrevex.besanu.R;

import app.explore.FrameHolder;

import i.f.a.t;
import i.f.a.x;

import java.util.List;
import java.util.Objects;

@SuppressWarnings({"MethodOverridesPackagePrivateMethod", "WeakerAccess"})
public class FrameAdapter extends RecyclerView.e {
    public Context context;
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
    public int l() {
        // The item count comes from frameIds, so every bound position indexes that list.
        return frameIds.size();
    }

    @Override
    public FrameHolder r(ViewGroup parent, int viewType) {
        Context context1 = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context1);
        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.item_view_frames, parent, false);
        // Return a new holder instance
        return new FrameHolder(contactView);
    }

    @Override
    public void p(RecyclerView.a0 holder, int position) {
        FrameHolder frameHolder = (FrameHolder) holder;

        t loader = t.d();
        int resourceId = frameIds.get(position);
        Objects.requireNonNull(loader);
        // A zero resource id is rejected before the request is built, because zero is not a valid
        // resource id.
        if (resourceId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        x creator = new x(loader, null, resourceId);

        creator.c = true;

        creator.a(frameHolder.frameImage, null);


        // The listener captures the position at bind time. Rebinding this holder replaces it with
        // the new position.
        frameHolder.clickListener = new FrameClickListener(this, position);
    }
}
