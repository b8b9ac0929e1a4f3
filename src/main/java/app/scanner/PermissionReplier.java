/*
 * Maps a permission status string onto a Flutter method-call result. Null means granted and
 * answers true, and the denied code answers false. The pending code gets its own error, and any
 * other string gets a generic error.
 */
package app.scanner;

import io.flutter.plugin.common.MethodChannel;

public final class PermissionReplier {
    public final MethodChannel.Result result;

    public PermissionReplier(MethodChannel.Result result) {
        this.result = result;
    }

    public final void replyPermissionStatus(String text) {
        if (text == null) {
            result.success(true);
            return;
        }
        if (text.equals("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED")) {
            result.success(false);
        } else if (text.equals("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING")) {
            result.error("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING", "Another request is ongoing and multiple requests cannot be handled at once.", null);
        } else {
            result.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
        }
    }
}
