// Stand-in for androidx.concurrent's CallbackToFutureAdapter: resolver and completer types.
package androidx.concurrent.futures;

public class CallbackToFutureAdapter {
    public interface Resolver {
        Object attachCompleter(Completer completer);
    }

    public static final class Completer {
    }
}
