package app.explore2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.HomeFragmentBinding;
import app.explore.HistoryHolder;
import app.model.HistoryEntry;
import app.state.ToolbarState;

import com.lorrevex.besanu.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.lorrevex.besanu.fragments.HistoryAdapter;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * HistoryFragment extending the {@link androidx.fragment.app.Fragment}
 * It lists the history entries stored under the signed-in user's id.
 */
public class HistoryFragment extends Fragment {
    public FragmentManager fragmentManager;
    public BottomNavigationView bottomNavigation;
    public FirebaseRecyclerAdapter<HistoryEntry, HistoryHolder> historyAdapter;
    public HomeFragmentBinding binding;
    public TextView emptyHistoryText;
    public List<String> pendingKeys = new ArrayList<>();
    public DatabaseReference usersRef;
    public ToolbarState historyModel;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView historyRecycler;
    public ProgressBar progressBar;
    public AdView adView;
    /**
     * Reads the ToolbarState stored under "modelViewForHistory" and takes the bottom navigation
     * and fragment manager from it. Any failure is only logged, leaving the later fields unset.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            this.historyModel = getArguments().getParcelable("modelViewForHistory");
            bottomNavigation = historyModel.bottomNav;
            fragmentManager = historyModel.fragmentManager;
            LayoutInflater layoutInflater = getLayoutInflater();
            binding = HomeFragmentBinding.inflate(layoutInflater, null, false);
        } catch (Exception e) {
            Log.e("ParentActivity", e.getMessage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_history, container, false);
        usersRef = FirebaseDatabase.getInstance().getReference("UsersData");

        historyRecycler = root.findViewById(R.id.history_recyclerView_fragment);
        progressBar = root.findViewById(R.id.progress_bar_fragment);
        emptyHistoryText = root.findViewById(R.id.no_history);
        refreshLayout = root.findViewById(R.id.swipeToRefresh_history);
        // Stays visible until loadHistoryFromFirebase hides it, so it stays up when no network is
        // found.
        progressBar.setVisibility(View.VISIBLE);

        refreshLayout.setOnRefreshListener(new RefreshListener(this, root));

        // History loads before the ad is set up, and an ad failure is caught separately without
        // affecting it.
        checkNetworkAndLoad(root);
        try {
            adView = new AdView(root.getContext(),
                    "YOUR_HISTORY_PLACEMENT_ID",
                    AdSize.BANNER_HEIGHT_50);
            // Find the Ad Container
            LinearLayout adContainer = (LinearLayout) root.findViewById(R.id.banner_container_history);
            // Add the ad view to the fragment layout
            adContainer.addView(adView);

            // Listener for the ad loading events
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("HistoryFragment", adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                    Log.i("HistoryFragment", "HistoryFragment: Ad loaded successfully.");

                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };

            // Request an ad
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        } catch (Exception e) {
            Log.e("HomeKFragment", "Ad failed.");
        }
        return root;
    }

    @Override
    public void onDestroy() {
        // Destroy the AdView
        if (adView != null) {
            adView.destroy();
        }
        if (historyAdapter != null) {
            historyAdapter.stopListening();
        }
        super.onDestroy();
    }

    // Check For network and load accordingly
    public final void checkNetworkAndLoad(View root) {
        // Any connected network counts, not only Wi-Fi. A null ConnectivityManager or network
        // array is treated as offline.
        Boolean isWifiConn = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) root.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            //noinspection deprecation
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            if (networkInfo != null) {
                for (int i = 0; i < networkInfo.length; i++) {
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        isWifiConn = true;
                        break;
                    }
                }
            }
        }
        if (isWifiConn) {
            try {
                // Errors while building the adapter are logged, leaving the indicators in
                // whatever state they had reached.
                loadHistoryFromFirebase();
            } catch (Exception e) {
                Log.e("HistoryFragment", "History failed to load.", e);
            }
        } else {
            // Offline, only a toast is shown; pulling to refresh runs the check again.
            Toast.makeText(root.getContext(), "No Internet connection.", Toast.LENGTH_LONG).show();
        }
    }

    public final void loadHistoryFromFirebase() {
        // The path is built from the "UserAuthId" value stored in Paper.
        DatabaseReference ref = usersRef.child((String) Paper.book().read("UserAuthId"));
        ClassSnapshotParser<HistoryEntry> parser = new ClassSnapshotParser<>(HistoryEntry.class);
        FirebaseArray<HistoryEntry> snapshots = new FirebaseArray<>(ref, parser);
        FirebaseRecyclerOptions<HistoryEntry> options = new FirebaseRecyclerOptions.Builder<HistoryEntry>()
                .setSnapshotArray(snapshots).build();
        // The indicators are cleared before any data arrives, so they do not track the actual
        // load; the empty-history text waits for the adapter's onDataChanged.
        refreshLayout.setRefreshing(false);
        progressBar.setVisibility(View.GONE);
        emptyHistoryText.setVisibility(View.GONE);

        // A refresh replaces the adapter, so the previous one stops listening to the database.
        if (historyAdapter != null) {
            historyAdapter.stopListening();
        }
        historyAdapter = new HistoryAdapter(this, options);
        // The adapter shows nothing until listening starts.
        historyAdapter.startListening();
        historyAdapter.notifyDataSetChanged();
        historyRecycler.setAdapter(historyAdapter);
    }
}
