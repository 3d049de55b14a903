/*
 * Dismisses the clicked dialog, whatever button index was pressed.
 */
package app.explore2;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final DismissDialogListener instance = new DismissDialogListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
