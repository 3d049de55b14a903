/*
 * Checks the explore tab under Robolectric. For each of the three languages it selects the spinner
 * item and compares every row's text with that language's string array. It then taps the second
 * row and expects its Hindi text on the clipboard, along with the copy toast.
 */
package app.explore2;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorrevex.besanu.AppTestBase;
import com.lorrevex.besanu.ParentActivity;
import com.lorrevex.besanu.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExploreTest extends AppTestBase {
    @Test
    public void eachLanguageListsItsTextsAndATapCopiesOne() {
        ParentActivity activity = startMainScreen("uid-1");
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_menu_explore);
        idle();
        // Index 2 is Explore, the third fragment ParentActivity adds.
        ExploreFragment explore = (ExploreFragment) activity.getSupportFragmentManager().getFragments().get(2);
        int[] arrays = {R.array.explore_texts_gujarati, R.array.explore_texts_english, R.array.explore_texts_hindi};
        for (int language = 0; language < 3; language++) {
            explore.binding.spinner.setSelection(language);
            idle();
            String[] texts = activity.getResources().getStringArray(arrays[language]);
            // getChildCount counts only rows laid out on screen, so every text of each array has
            // to fit.
            assertEquals(texts.length, explore.binding.recyclerView.getChildCount());
            for (int i = 0; i < texts.length; i++) {
                TextView row = explore.binding.recyclerView.getChildAt(i).findViewById(R.id.explore_recyclerview_textview);
                assertEquals(texts[i], row.getText().toString());
            }
        }
        // The loop ends on Hindi, so row 1 holds the second Hindi text.
        explore.binding.recyclerView.getChildAt(1).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.getResources().getStringArray(R.array.explore_texts_hindi)[1],
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied.. Now you can paste it.", ShadowToast.getTextOfLatestToast());
    }
}
