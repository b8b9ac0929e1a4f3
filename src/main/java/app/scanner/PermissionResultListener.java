/*
 * Answers the camera permission request. It ignores results for other request codes and finishes
 * its ScanRequest with null when permission is granted, or with an error code when it is denied.
 */
package app.scanner;

import android.content.pm.PackageManager;

import io.flutter.plugin.common.PluginRegistry;

public final class PermissionResultListener implements PluginRegistry.RequestPermissionsResultListener {
    // The code the camera permission is requested with.
    public static final int REQUEST_CODE = 1001;

    public final ScanRequest request;

    public PermissionResultListener(ScanRequest request) {
        this.request = request;
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            // Returning false leaves the result to other registered listeners.
            return false;
        }
        // An interrupted request comes back with empty arrays and counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // Only the first grant result is read.
        request.finish(granted ? null : "MOBILE_SCANNER_CAMERA_PERMISSION_DENIED");
        // Returning true marks the result as handled.
        return true;
    }
}
