// Stand-in for androidx.concurrent's ResolvableFuture: a future that callers fail or cancel.
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;

public class k_2<T> extends CompletableFuture<T> {
}
