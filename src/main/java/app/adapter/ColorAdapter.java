/*
 * Shows a row of color swatches and recolors two labels when one is picked. Each row's image comes
 * from drawableIds, and its text color from colorIds at the same position. Binding gives the row's
 * holder a ColorClickListener that keeps this adapter and that position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrevex.besanu.R;

import app.explore.ColorPickerHolder;

import java.util.List;

@SuppressWarnings({"MethodOverridesPackagePrivateMethod", "WeakerAccess"})
public class ColorAdapter extends RecyclerView.Adapter {
    public TextView firstLabel;
    public Context context;
    // Color resource ids. The size of this list sets the row count, so drawableIds needs at least
    // as many entries.
    public List<Integer> colorIds;
    public List<Integer> drawableIds;
    public TextView secondLabel;

    public ColorAdapter(TextView firstLabel, TextView secondLabel, List<Integer> colorIds, List<Integer> drawableIds, Context context) {
        this.drawableIds = drawableIds;
        this.context = context;
        this.firstLabel = firstLabel;
        this.colorIds = colorIds;
        this.secondLabel = secondLabel;
    }

    @Override
    public int getItemCount() {
        return colorIds.size();
    }

    @Override
    public ColorPickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context1 = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context1);

        View itemView = inflater.inflate(R.layout.color_picker_item_view, parent, false);

        return new ColorPickerHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorPickerHolder colorHolder = (ColorPickerHolder) holder;
        // The adapter's own context resolves the drawable, while inflation uses the parent's
        // context.
        colorHolder.colorImage.setImageDrawable(context.getResources().getDrawable(drawableIds.get(position)));
        // A new listener on every bind replaces the one a recycled holder kept from its earlier
        // row.
        colorHolder.clickListener = new ColorClickListener(this, position);
    }
}
