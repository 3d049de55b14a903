/*
 * Binds HistoryEntry records from a Firebase query into HistoryHolder rows and keeps the owning
 * HistoryFragment's loading and empty-list views in step with the data. Each bind copies six text
 * fields into the row, records the entry's key in the fragment's pendingKeys, and attaches fresh
 * edit and delete listeners that carry this adapter and the entry. Binding hides the progress bar
 * and ends pull-to-refresh, while onDataChanged sets the empty-text visibility from the item
 * count.
 */
package com.lorrevex.besanu.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevex.besanu.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;

import app.explore.HistoryHolder;
import app.explore2.HistoryFragment;
import app.explore2.HistoryItemClickListener;
import app.explore2.HistoryDeleteClickListener;
import app.model.HistoryEntry;
import com.firebase.ui.database.FirebaseRecyclerOptions;

    public class HistoryAdapter extends FirebaseRecyclerAdapter<HistoryEntry,HistoryHolder> {
        /**
         * Shared with the listeners and used here for pendingKeys, progressBar, refreshLayout and
         * emptyHistoryText, all of which must be set up before the first row binds.
         */
        public final HistoryFragment fragment;

        /**
         * The options supply the query and entry parsing, and the superclass drives binding from
         * them.
         */
        public HistoryAdapter(HistoryFragment fragment, FirebaseRecyclerOptions<HistoryEntry> options) {
            super(options);
            this.fragment = fragment;
        }

        @Override
        public void onBindViewHolder(HistoryHolder historyHolder, int i, HistoryEntry entry) {
            historyHolder.nameView.setText(entry.name);
            historyHolder.prayerView.setText(entry.prayer);
            historyHolder.writerView.setText(entry.writer);
            historyHolder.placeView.setText(entry.place);
            historyHolder.descView.setText(entry.desc);
            historyHolder.titleView.setText(entry.title);

            // Rows are bound again when scrolled back into view, so a key is recorded only once.
            if (!fragment.pendingKeys.contains(entry.key)) {
                fragment.pendingKeys.add(entry.key);
            }
            // New listeners are made on each bind because holders are recycled, so the buttons
            // always act on the entry now shown, not one bound earlier.
            historyHolder.deleteButton.setOnClickListener(new HistoryDeleteClickListener(this, entry));
            historyHolder.editButton.setOnClickListener(new HistoryItemClickListener(this, entry));

            // By this point the current entry's key is in pendingKeys, so this branch hides the
            // spinner, stops refreshing and hides the empty text.
            if (fragment.pendingKeys.size()>0){
                fragment.progressBar.setVisibility(View.GONE);
                fragment.refreshLayout.setRefreshing(false);
                fragment.emptyHistoryText.setVisibility(View.GONE);

            }
            else {
                fragment.progressBar.setVisibility(View.GONE);
                fragment.refreshLayout.setRefreshing(false);
                fragment.emptyHistoryText.setVisibility(View.VISIBLE);
            }
        }

        /** Runs once the entries have loaded and after each change, so the empty text follows the list. */
        @Override
        public void onDataChanged() {
            // Zero items makes the empty text visible and any other count hides it, which also
            // covers lists emptied by deletes.
            fragment.emptyHistoryText.setVisibility(getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }

        @Override
        public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent);
        }

        public HistoryHolder inflateViewHolder(ViewGroup parent) {
            // Passing parent with attachToRoot false gives the row proper layout params while
            // leaving attachment to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_data_list,parent,false);
            HistoryHolder holder = new HistoryHolder(view);
            return holder;
        }

    }
