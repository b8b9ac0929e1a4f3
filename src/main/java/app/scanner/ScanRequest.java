/*
 * Completes a pending permission request: finish first clears the shared session's pending flag
 * and listener, then hands the status to the replier to answer the Flutter call.
 */
package app.scanner;

public final class ScanRequest {
    public final ScanSession state;
    public final PermissionReplier replier;

    public ScanRequest(ScanSession state, PermissionReplier replier) {
        this.state = state;
        this.replier = replier;
    }

    public void finish(String permissionStatus) {
        state.pending = false;
        state.session = null;
        replier.replyPermissionStatus(permissionStatus);
    }
}
