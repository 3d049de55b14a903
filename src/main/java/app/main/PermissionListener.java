/*
 * Handles the result of a Dexter multiple-permission request for the ParentActivity it holds.
 */
package app.main;

import android.widget.Toast;

import com.lorrevex.besanu.ParentActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

// permission listener that hints at the settings when a permission was permanently denied
public class PermissionListener implements MultiplePermissionsListener {
    public final ParentActivity activity;

    public PermissionListener(ParentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // A toast appears only when some permission is missing and at least one was permanently
        // denied. An ordinary denial shows nothing.
        if (!multiplePermissionsReport.areAllPermissionsGranted()
                && multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(activity, "You need to enable permissions from the settings.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Goes straight on to the system prompt without showing the user any rationale.
        permissionToken.continuePermissionRequest();
    }
}
