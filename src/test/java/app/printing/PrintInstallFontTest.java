/*
 * Covers four app features reached through TaskRunnable and SwitchRunnable. They are polling a
 * print job until it reaches a final state, and installing an update through a package-installer
 * session or the system install screen. The others are loading an emoji font from a font provider
 * to extract its metadata, and applying a typeface to a view. Callbacks and event sinks append
 * results to got, which each test checks in order. Robolectric supplies the package manager,
 * package installer, content provider and main looper, and tests idle the looper so posted replies
 * arrive before assertions.
 */
package app.printing;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.IPrintManager;
import android.print.PrintManager;
import android.provider.FontRequest;
import android.widget.TextView;
import app.callbacks.SwitchRunnable;
import app.callbacks.TaskRunnable;
import app.emoji.FontLoader;
import app.emojimeta.EmojiMetadata;
import app.ota.OtaInstaller;
import app.textstyle.TypefaceApplier;
import io.flutter.plugin.common.EventChannel;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrintInstallFontTest {
    private final Application ctx = RuntimeEnvironment.getApplication();
    /**
     * Ordered log of everything callbacks and sinks reported during one test.
     */
    private final List<Object> got = new ArrayList<>();

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void printPollingReportsFinalStateOnceAndStops() throws Exception {
        // PrintJob's constructor is not public, so it is reached reflectively and made accessible.
        Constructor<PrintJob> make = PrintJob.class.getDeclaredConstructor(PrintJobInfo.class, PrintManager.class);
        make.setAccessible(true);
        // A spooler that knows no newer state: each job keeps its own.
        PrintManager spooler = new PrintManager(ctx, (IPrintManager) Proxy.newProxyInstance(IPrintManager.class.getClassLoader(),
                new Class<?>[] {IPrintManager.class}, (p, m, a) -> null), 0, 0);
        // Completed, canceled and failed are final states; 0 goes with no job at all. Expected
        // reports, in order: completed true with no error, canceled false with no error, failed
        // and missing job both false with "Unable to print".
        for (int state : new int[] {PrintJobInfo.STATE_COMPLETED, PrintJobInfo.STATE_CANCELED, PrintJobInfo.STATE_FAILED, 0}) {
            PrintJobInfo info = new PrintJobInfo();
            info.setState(state);
            // State 0 passes a null job, which the holder reports like a failure.
            PrintJob job = state == 0 ? null : make.newInstance(info, spooler);
            PrintJobHolder holder = new PrintJobHolder(job, (h, ok, error) -> got.add(ok + ":" + error));
            // Kind 6 polls off the main thread; this thread runs the main looper.
            Thread poller = new Thread(new TaskRunnable(holder, 6));
            // Replies are delivered through the main looper, so this thread idles it for as long
            // as the poller is alive.
            poller.start();
            while (poller.isAlive()) idle();
            // Once the final state is reported the holder no longer keeps the job.
            assertNull(holder.printJob);
        }
        assertEquals(Arrays.asList("true:null", "false:null", "false:Unable to print", "false:Unable to print"), got);
    }

    @Test
    public void otaUsesSessionWithPermissionOrFlagElseInstallScreen() throws Exception {
        // Only the file's path is used by the test; its content is never read here.
        File apk = File.createTempFile("update", ".apk");
        EventChannel.EventSink sink = new EventChannel.EventSink() {
            public void success(Object event) { got.add(event); }
            public void error(String code, String message, Object details) { got.add(code); }
        };
        String install = "android.permission.INSTALL_PACKAGES", authority = "app.files";
        // The installer is built with true and the install permission is not yet granted, yet a
        // session is still created.
        new SwitchRunnable(11, new OtaInstaller(ctx, sink, authority, true), apk).run();
        shadowOf(ctx).grantPermissions(install);
        new SwitchRunnable(new OtaInstaller(ctx, sink, authority, false), Uri.EMPTY, apk).run();
        // Both runs created a session: the first through the flag, the second through the granted
        // permission.
        assertEquals(2, ctx.getPackageManager().getPackageInstaller().getAllSessions().size());
        // Each commit reply is posted, so idling delivers both.
        idle();
        // Robolectric's commit answers each session at once, without EXTRA_STATUS: a failure.
        List<Object> started = Arrays.asList("INSTALLING", "Installation started");
        // Each install first reports a [status, message] pair; both error codes come after both
        // pairs because they only arrive at the idle.
        assertEquals(Arrays.asList(started, started, "INSTALLATION_ERROR", "INSTALLATION_ERROR"), got);
        got.clear();

        // With neither permission nor flag the installer starts the system install screen instead
        // of a session.
        shadowOf(ctx).denyPermissions(install);
        new SwitchRunnable(11, new OtaInstaller(ctx, sink, authority, false), apk).run();
        Intent screen = shadowOf(ctx).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, screen.getAction());
        // The URI is the authority followed directly by the APK's absolute path, which already
        // begins with a slash.
        assertEquals(Uri.parse("content://" + authority + apk.getAbsolutePath()), screen.getData());
        // Exactly these two flags, with nothing else set.
        assertEquals(FLAG_GRANT_READ_URI_PERMISSION | FLAG_ACTIVITY_NEW_TASK, screen.getFlags());
        idle();
        // The install-screen path reports only the started pair and no error.
        assertEquals(List.of(started), got);
    }

    /**
     * Minimal font provider: every query returns one row whose result_code is the static code, and
     * openFile serves the static font file; the test sets both before each load.
     */
    public static class FontProvider extends ContentProvider {
        static int code;
        static File font;

        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {"_id", "result_code"});
            c.addRow(new Object[] {1, code});
            return c;
        }
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opened again on each call, so every load reads the bytes most recently written.
            return ParcelFileDescriptor.open(font, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** OpenType bytes: one table, tagged as given, laid out as 'meta' with a 4-byte 'Emji' entry. */
    private static byte[] font(String table) {
        // 60 bytes exactly fit everything written here; the table record points at offset 28 with
        // length 32, which ends at the buffer's end.
        ByteBuffer b = ByteBuffer.allocate(60).putInt(0x10000).putShort((short) 1).putShort((short) 16).putInt(0);
        // table must encode to exactly four bytes, or later data shifts and the fixed buffer
        // overflows with BufferOverflowException.
        b.put(table.getBytes()).putInt(0).putInt(28).putInt(32);
        // The final int is the payload; its four bytes, as signed Java bytes, are what a
        // successful load reports as metadata.
        b.putInt(1).putInt(0).putInt(0).putInt(1).put("Emji".getBytes()).putInt(28).putInt(4).putInt(0xE0F09F98);
        return b.array();
    }

    @Test
    public void emojiFontLoadsOrFailsAndCleansUp() throws Exception {
        // A package whose provider authority and signature match the request is installed, then
        // the provider is created under that authority so font queries reach FontProvider.
        ProviderInfo pi = new ProviderInfo();
        pi.authority = "fonts.test";
        pi.packageName = "fonts.pkg";
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "fonts.pkg";
        pkg.providers = new ProviderInfo[] {pi};
        pkg.signatures = new Signature[] {new Signature(new byte[] {7, 7})};
        shadowOf(ctx.getPackageManager()).installPackage(pkg);
        Robolectric.buildContentProvider(FontProvider.class).create(pi);
        // The certificate bytes must equal the package's signature bytes for the request to match.
        FontRequest request = new FontRequest("fonts.test", "fonts.pkg", "emoji", List.of(List.of(new byte[] {7, 7})));
        FontProvider.font = File.createTempFile("emoji", ".ttf");
        FontLoader.Callback callback = new FontLoader.Callback() {
            public void onLoaded(EmojiMetadata m) { got.add((m.typeface != null) + Arrays.toString(m.metadata)); }
            public void onFailed(Throwable error) { got.add("failed"); }
        };
        // Cases: code 0 with a "meta" table loads; code 1 fails; code 0 with the table tagged
        // "head" also fails.
        for (Object[] c : new Object[][] {{0, "meta"}, {1, "meta"}, {0, "head"}}) {
            FontProvider.code = (Integer) c[0];
            // One temporary file is rewritten for each case.
            Files.write(FontProvider.font.toPath(), font((String) c[1]));
            FontLoader loader = new FontLoader(ctx, request, callback);
            new TaskRunnable(loader, 7).run();
            // Either outcome clears the loader's callback, so each load reports only once.
            assertNull(loader.callback);
        }
        // "true" says a typeface was produced; the array is the payload int written by font(), one
        // signed byte per entry.
        assertEquals(Arrays.asList("true[-32, -16, -97, -104]", "failed", "failed"), got);
    }

    @Test
    public void typefaceIsSetOnTheView() {
        TextView view = new TextView(ctx);
        // Kind 0 sets the given typeface on the applier's view.
        new SwitchRunnable(0, new TypefaceApplier(view), Typeface.MONOSPACE).run();
        assertEquals(Typeface.MONOSPACE, view.getTypeface());
    }
}
