// Stand-in for Kotlin's BaseContinuationImpl: keeps its completion.
package continuations;

public abstract class BaseContinuation {
    public final BaseContinuation completion;

    public BaseContinuation(BaseContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
