/*
 * Groups the clauses registered for one select under a context object.
 */
package app.coroutine;

import java.util.ArrayList;
import java.util.List;

public final class Selector {
    public final Object context;
    public final List<ContinuationDisposer> clauses = new ArrayList<>();

    public Selector(Object context) {
        this.context = context;
    }

    // A resumed select drops its registered clauses and hands back the continuation's result.
    public Object runSelection(StateContinuation continuation) {
        for (ContinuationDisposer clause : clauses) {
            clause.dispose();
        }
        // Emptying the list means a second runSelection disposes nothing twice; clauses are
        // disposed in registration order.
        clauses.clear();
        return continuation.result;
    }
}
