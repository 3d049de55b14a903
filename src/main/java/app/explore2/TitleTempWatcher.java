package app.explore2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import d.u.c.j_2;

/**
 * Copies the title-temp field into the preview's title-temp view on every change.
 */
public final class TitleTempWatcher implements TextWatcher {
    public final HomeFragment fragment;

    public TitleTempWatcher(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only the argument check runs here. The copying happens in onTextChanged.
        j_2.d(editable, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        j_2.d(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        j_2.d(charSequence, "s");
        TextView textView = HomeFragment.accessFragmentHomeBinding(this.fragment).textViewTitleTemp;
        j_2.c(textView, "fragmentHomeBinding.textViewTitleTemp");
        // toString passes plain text, so spans from the edit field do not reach the preview.
        textView.setText(charSequence.toString());
    }
}
