/*
 * Continuation that re-enters its owner Selector after a suspension. invokeSuspend stores the
 * resumed value in result and sets the sign bit of label. It then calls runSelection again with
 * itself.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Selector owner;

    public StateContinuation(Selector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.runSelection(this);
    }
}
