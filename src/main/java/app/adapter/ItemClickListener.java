package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import d.u.b.p;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.a0 holder;
    public final p callback;

    public ItemClickListener(RecyclerView.a0 holder, p callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Values are read from the holder when the click happens, not captured when the listener
        // was created.
        callback.f(holder.e(), holder.m);
    }
}
