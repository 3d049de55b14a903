/*
 * Copies each edit of an input field into the fragment's diedCardWriter text view, so the shown
 * writer follows the typing.
 */
package app.explore2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class DiedWriterWatcher implements TextWatcher {
    public final HomeFragment fragment;

    public DiedWriterWatcher(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The copying happens in onTextChanged.
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        TextView textView = this.fragment.fragmentHomeBinding.diedCardWriter;
        // charSequence is the full current text, so the view is replaced in full each time. An
        // emptied field clears it, and toString carries over no spans.
        textView.setText(charSequence.toString());
    }
}
