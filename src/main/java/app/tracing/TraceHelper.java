/*
 * Trace sections nest and must be ended on the thread that began them.
 */
package app.tracing;

import android.os.Trace;

public final class TraceHelper {
    /** Opens a trace section; the caller closes it with Trace.endSection(). */
    public static void beginTrace(String name) {
        Trace.beginSection(name);
    }
}
