// Stand-in for kotlinx.coroutines' CompletableDeferred: a result that callers fail.
package jobs;

import java.util.concurrent.CompletableFuture;

public class PendingResult extends CompletableFuture<Object> {
}
