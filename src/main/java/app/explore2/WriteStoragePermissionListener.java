/*
 * Links a dialog button to its HomeFragment so the permission request goes through the fragment's
 * activity; the result comes back with request code 2012.
 */
package app.explore2;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import java.util.Objects;

/**
 * WriteStoragePermissionListener requests the write-storage permission and dismisses the dialog.
 */
public final class WriteStoragePermissionListener implements android.content.DialogInterface.OnClickListener {
    public final HomeFragment host;

    public WriteStoragePermissionListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Throws NullPointerException if the fragment is no longer attached to an activity.
        ActivityCompat.requestPermissions(Objects.requireNonNull(host.getActivity()),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2012);
        dialog.dismiss();
    }
}
