/*
 * When a spinner item is picked, fills the host HomeFragment's form fields from its per-language
 * arrays at that position, saves the language with Paper and records the choice on the host.
 */
package app.explore2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import io.paperdb.Paper;

public final class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final HomeFragment host;

    public LanguageSpinnerListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Every host array is indexed by spinner position, so each needs at least as many entries
        // as the spinner has items.
        host.titleEditText.setHint(host.titleHints[position]);
        host.titleEditText.setText(host.titleTexts[position]);

        host.prarthnaSabhaEditText.setHint(host.prarthnaSabhaTexts[position]);
        host.prarthnaSabhaEditText.setText(host.prarthnaSabhaTexts[position]);

        host.nameEditText.setHint(host.nameHints[position]);
        host.userDescEditText.setHint(host.userDescHints[position]);
        host.placeEditText.setHint(host.placeHints[position]);
        host.userWriterEditText.setHint(host.userWriterHints[position]);

        // Written under userLanguage so Paper keeps the choice on disk across app restarts.
        Paper.book().write("userLanguage", host.languages[position]);

        host.selectedLanguage = host.languages[position];
        host.selectedIndex = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No-op
    }
}
