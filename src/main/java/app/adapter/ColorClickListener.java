/*
 * Applies the picked color to both of the adapter's labels. The resource id at this position in
 * colorIds is resolved through the adapter's context, so a click on position 2 colors both labels
 * with colorIds.get(2).
 */
package app.adapter;

import android.view.View;

public class ColorClickListener implements OnItemClickListener {
    public final ColorAdapter owner;
    public final int position;

    public ColorClickListener(ColorAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onItemClick(View view) {
        ColorAdapter adapter = this.owner;
        adapter.secondLabel.setTextColor(adapter.context.getResources().getColor(owner.colorIds.get(position)));
        owner.firstLabel.setTextColor(owner.context.getResources().getColor(this.owner.colorIds.get(position)));
    }
}
