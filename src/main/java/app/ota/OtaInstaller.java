/*
 * Installs an APK file through a PackageInstaller session and reports each stage to Dart over an
 * event sink. installWithPackageInstaller copies the file into a new session. It then registers
 * this object for a broadcast action unique to that session and commits with a PendingIntent for
 * that action, and reports INSTALLING. onReceive takes the installer's replies. While the user
 * must confirm, it opens the confirmation screen; on any other status it unregisters itself and
 * reports INSTALLED or INSTALLATION_ERROR. sendStatus delivers every report on the main thread.
 */
package app.ota;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.flutter.plugin.common.EventChannel;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

/** Installs a downloaded APK and reports its progress to Dart (SwitchRunnable 11). */
public final class OtaInstaller extends BroadcastReceiver {
    public final Context context;
    public final boolean usePackageInstaller;
    public final String providerAuthority;
    private final EventChannel.EventSink sink;

    public OtaInstaller(Context context, EventChannel.EventSink sink, String providerAuthority, boolean usePackageInstaller) {
        this.context = context;
        this.sink = sink;
        this.providerAuthority = providerAuthority;
        this.usePackageInstaller = usePackageInstaller;
    }

    public void installWithPackageInstaller(File apk) {
        try {
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            // A full-install session replaces the whole app with the written APK; the session id
            // also serves as the PendingIntent request code and the action suffix.
            int id = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            try (PackageInstaller.Session session = installer.openSession(id)) {
                // The stream is closed before commit, as the session requires; the declared length
                // is the APK's size in bytes.
                try (OutputStream out = session.openWrite("base.apk", 0, apk.length())) {
                    Files.copy(apk.toPath(), out);
                    // fsync forces the copied bytes to storage before the stream closes.
                    session.fsync(out);
                }
                // One action a session, so each installer hears only its own outcome.
                String action = "app.ota.INSTALL_STATUS." + id;
                // The receiver is registered before commit, so a fast reply can't arrive with
                // nobody listening; RECEIVER_NOT_EXPORTED refuses broadcasts from other apps.
                context.registerReceiver(this, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
                // Pinning the package keeps the status broadcast inside this app.
                Intent status = new Intent(action).setPackage(context.getPackageName());
                // FLAG_MUTABLE lets the installer add EXTRA_STATUS and its other extras to the
                // intent; FLAG_UPDATE_CURRENT refreshes an older PendingIntent with the same id.
                session.commit(PendingIntent.getBroadcast(context, id, status,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender());
            }
            // INSTALLING only means the commit was accepted; the outcome arrives later through
            // onReceive.
            sendStatus(true, InstallStatus.INSTALLING, "Installation started", null, null);
        } catch (Exception e) {
            // Any failure here, including an I/O error while copying, is logged and sent as
            // INSTALLATION_ERROR with the exception message as details.
            sendStatus(false, InstallStatus.INSTALLATION_ERROR, "Installation failed", e.getMessage(), e);
        }
    }

    /** The installer's answer to the committed session. */
    @Override
    public void onReceive(Context c, Intent intent) {
        // A reply without a status counts as a failure.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // The system asks the user to confirm.
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            // NEW_TASK is needed to start an activity from a non-activity context; the receiver
            // stays registered because the final status follows the user's choice.
            context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        // Every status other than pending user action is final, so the single registration is
        // undone exactly once here; a second unregister would throw.
        context.unregisterReceiver(this);
        if (status == PackageInstaller.STATUS_SUCCESS) {
            sendStatus(true, InstallStatus.INSTALLED, "Installation finished", null, null);
        } else {
            // The installer's own status message, if any, becomes the error details.
            sendStatus(false, InstallStatus.INSTALLATION_ERROR, "Installation failed",
                    intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE), null);
        }
    }

    /** Success goes to Dart as [status, message], failure as an error with the status as code. */
    public void sendStatus(boolean ok, InstallStatus status, String message, String error, Throwable cause) {
        // Only exceptions are logged; failures reported through onReceive carry no cause.
        if (cause != null) Log.e("FLUTTER OTA", message, cause);
        // Flutter event sinks must be called on the main thread, so delivery is always posted
        // there; for example, success sends ["INSTALLED", "Installation finished"].
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) sink.success(Arrays.asList(status.name(), message));
            else sink.error(status.name(), message, error);
        });
    }
}
