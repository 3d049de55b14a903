package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevex.besanu.R;

import app.explore.AltFrameHolder;

import i.f.a.t;
import i.f.a.w;
import i.f.a.x;

import java.util.List;
import java.util.Objects;

@SuppressWarnings({"MethodOverridesPackagePrivateMethod", "WeakerAccess"})
public class ThemeAdapter extends RecyclerView.e {
    public Context context;
    public List<Integer> imageIds;
    public List<Integer> firstBackgroundIds;
    public ConstraintLayout firstPanel;
    public List<Integer> secondBackgroundIds;
    public TextView middlePanel;
    public List<Integer> thirdBackgroundIds;
    public TextView bottomPanel;

    // The third background list comes before the second here, unlike the field order, so callers
    // must pass them in this order.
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
    public int l() {
        // Only imageIds sets the count. The three background lists must be at least this long or a
        // click fails with an index error.
        return imageIds.size();
    }

    @Override
    public AltFrameHolder r(ViewGroup parent, int viewType) {
        Context context1 = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context1);
        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.item_view_frames, parent, false);
        // Return a new holder instance
        return new AltFrameHolder(contactView);
    }

    @Override
    public void p(RecyclerView.a0 holder, int position) {
        AltFrameHolder frameHolder = (AltFrameHolder) holder;

        t loader = t.d();
        int resourceId = imageIds.get(position);
        Objects.requireNonNull(loader);
        // A zero resource id is rejected before the request is built, because zero is not a valid
        // resource id.
        if (resourceId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        x creator = new x(loader, null, resourceId);

        creator.b.a(126, 150);

        // center crop with gravity 17 (Gravity.CENTER)
        w.b options = creator.b;
        // Center crop and center inside exclude each other. This check throws if the other mode
        // was already set on the same options.
        if (options.g) {
            throw new IllegalStateException("Center crop can not be used after calling centerInside");
        }
        options.e = true;
        options.f = 17;
        creator.a(frameHolder.frameImage, null);
        // The position is captured at bind time, and rebinding the holder replaces the listener.
        frameHolder.clickListener = new ThemeClickListener(this, position);
    }
}
