/*
 * Builds the explore screen from fragment_explore. A spinner over the languages array picks an
 * index into SAMPLE_TEXTS, and each pick replaces the list's adapter with a new ExploreAdapter
 * over that string array. A banner ad is added to the banner container and loaded while the view
 * is created, then destroyed along with the fragment.
 */
package app.explore2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ExploreAdapter;
import app.binding.ListScreenBinding;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.lorrevex.besanu.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists sample tribute texts in the language chosen in the spinner; tapping one copies it. A
 * banner ad sits below the list.
 */
public class ExploreFragment extends Fragment {
    /** The sample texts of each language, in the order of the languages array. */
    public static final int[] SAMPLE_TEXTS = {R.array.explore_texts_gujarati, R.array.explore_texts_english,
            R.array.explore_texts_hindi};

    /**
     * Public so tests can reach the spinner and the list. It holds the views of the latest
     * onCreateView.
     */
    public ListScreenBinding binding;
    public AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_explore, container, false);
        LinearLayout banner = root.findViewById(R.id.banner_container_explore);
        // The inflated root is cast to ConstraintLayout, so fragment_explore's root view has to be
        // one.
        binding = new ListScreenBinding((ConstraintLayout) root, banner, root.findViewById(R.id.recyclerView_explore),
                root.findViewById(R.id.spinner_explore));
        Context context = root.getContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.spinner.setAdapter(new StringArrayAdapter(context, android.R.layout.simple_spinner_item,
                Arrays.asList(getResources().getStringArray(R.array.languages))));
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes SAMPLE_TEXTS directly, e.g. position 1 loads
                // explore_texts_english. A languages array with more than three entries would
                // throw here.
                ArrayList<String> texts = new ArrayList<>(Arrays.asList(
                        getResources().getStringArray(SAMPLE_TEXTS[position])));
                // The first selection, position 0, arrives once the spinner is laid out, so the
                // list starts with the Gujarati texts.
                binding.recyclerView.setAdapter(new ExploreAdapter(context, texts));
            }

            // With nothing selected, the list keeps whichever adapter it already had.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        adView = new AdView(context, "YOUR_EXPLORE_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        banner.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new ExploreAdListener()).build());
        return root;
    }

    @Override
    public void onDestroy() {
        // Null only when the view was never created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
