/*
 * Pairs a watched PrintJob with the callback that hears whether it succeeded, and the error text
 * if not.
 */
package app.printing;

import android.print.PrintJob;

public final class PrintJobHolder {
    public interface Callback {
        void onResult(PrintJobHolder holder, boolean success, String error);
    }

    public final Callback callback;
    /** The job being watched; cleared when polling ends. */
    public PrintJob printJob;

    public PrintJobHolder(PrintJob printJob, Callback callback) {
        this.printJob = printJob;
        this.callback = callback;
    }
}
