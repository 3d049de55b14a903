package app.explore2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the description field into the preview's died-description view on every change.
 */
public final class DiedDescriptionWatcher implements TextWatcher {
    public final HomeFragment fragment;

    public DiedDescriptionWatcher(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only the argument check runs here. The copying happens in onTextChanged.
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        TextView textView = HomeFragment.accessFragmentHomeBinding(this.fragment).diedDescription;
        Intrinsics.checkNotNullExpressionValue(textView, "fragmentHomeBinding.diedDescription");
        // toString passes plain text, so spans from the edit field do not reach the preview.
        textView.setText(charSequence.toString());
    }
}
