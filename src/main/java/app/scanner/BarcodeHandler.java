/*
 * A slot for one MethodChannel result, kept until a reply is ready.
 */
package app.scanner;

import io.flutter.plugin.common.MethodChannel;

public final class BarcodeHandler {
    // Waits for one analysis reply; SwitchRunnable 5 or 7 answers and clears it.
    public MethodChannel.Result pendingResult;
}
