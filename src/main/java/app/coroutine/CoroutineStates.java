/*
 * Shared Marker constants, each built from its name and 0, naming the registered, completed,
 * cancelled, no-result and first-clause-parameter states.
 */
package app.coroutine;

import concurrent.Marker;

public abstract class CoroutineStates {
    public static final Marker stateRegistered = new Marker("STATE_REG", 0);
    public static final Marker stateCompleted = new Marker("STATE_COMPLETED", 0);
    public static final Marker stateCancelled = new Marker("STATE_CANCELLED", 0);
    public static final Marker noResult = new Marker("NO_RESULT", 0);
    public static final Marker paramClause0 = new Marker("PARAM_CLAUSE_0", 0);
}
