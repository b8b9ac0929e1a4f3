package app.coroutine;

import functions.TernaryFunction;

public final class NoOpInvoker implements TernaryFunction {
    /**
     * Shared instance; it ignores all three arguments and always returns null.
     */
    public static final NoOpInvoker instance = new NoOpInvoker();

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return null;
    }
}
