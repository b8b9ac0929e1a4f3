/*
 * Holds the busy flag of a frame scan in progress.
 */
package app.scanner;

public final class Scanner {
    // Set while a frame is scanned; TaskRunnable 1 clears it.
    public boolean busy;
}
