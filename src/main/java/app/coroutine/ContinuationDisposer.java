/*
 * Holds the owner Selector, an argument, three callbacks, a context and a scope, all fixed at
 * construction, plus two mutable fields, stateIndex and pending, that other code fills in later.
 * dispose reads pending to decide how to undo the registration. A SlotSegment has its slot at
 * stateIndex cancelled with the owner's context. A DisposableHandle is disposed.
 */
package app.coroutine;

import concurrent.Marker;
import concurrent.SlotSegment;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.DisposableHandle;

public final class ContinuationDisposer {
    public final Selector owner;
    public final Object argument;
    public final Function3 onResume;
    public final Function3 onError;
    public final Object context;
    public final continuations.SuspendBlock scope;
    public final Function3 onComplete;
    public int stateIndex;
    public Object pending;

    public ContinuationDisposer(Selector owner, Object argument, Function3 onResume, Function3 onError, Marker context, continuations.SuspendBlock scope, Function3 onComplete) {
        this.owner = owner;
        this.argument = argument;
        this.onResume = onResume;
        this.onError = onError;
        this.context = context;
        this.scope = scope;
        this.onComplete = onComplete;
        // stateIndex starts at -1 until other code sets it; dispose passes whatever value it holds
        // to cancelSlot.
        this.stateIndex = -1;
    }

    public final void dispose() {
        Object value = pending;
        if (value instanceof SlotSegment) {
            ((SlotSegment) value).cancelSlot(stateIndex, owner.context);
            return;
        }
        // Values that are neither a slot segment nor a DisposableHandle, null included, are left alone.
        DisposableHandle disposable = value instanceof DisposableHandle ? (DisposableHandle) value : null;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
