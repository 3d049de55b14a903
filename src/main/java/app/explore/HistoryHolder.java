/*
 * Holds a history row's six text views and its edit and delete buttons, each looked up once when
 * the holder is created.
 */
package app.explore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevex.besanu.R;
import com.google.android.material.button.MaterialButton;

public class HistoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    public TextView nameView, descView, titleView, placeView, writerView, prayerView;
    public MaterialButton editButton, deleteButton;

    /**
     * The constructor never registers this holder as a click listener, so this method runs only if
     * called directly. It reads the binding position, discards it, and throw null then raises a
     * NullPointerException.
     */
    public void onClick(View v) {
        getBindingAdapterPosition();
        // no click handler is assigned to this holder
        throw null;
    }


    /**
     * Attaches no listeners to editButton or deleteButton. The lookups are not checked, so any id
     * missing from the row layout leaves its field null.
     */
    public HistoryHolder(@NonNull View itemView) {
        super(itemView);

                nameView =  itemView.findViewById(R.id.uName_v_holder);
                descView = itemView.findViewById(R.id.uDesc_v_holder);
                placeView = itemView.findViewById(R.id.uPlace_v_holder);
                titleView = itemView.findViewById(R.id.uTitle_v_holder);
                writerView =  itemView.findViewById(R.id.uWriter_v_holder);
                prayerView = itemView.findViewById(R.id.uPrarthna_v_holder);
                editButton = itemView.findViewById(R.id.edit_history);
                deleteButton = itemView.findViewById(R.id.delete_history);
            }
}
