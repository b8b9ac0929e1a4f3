/*
 * A single shared three-argument function that ignores its arguments and always returns null.
 */
package app.coroutine;

import kotlin.jvm.functions.Function3;

public final class NoOpInvoker implements Function3 {
    public static final NoOpInvoker instance = new NoOpInvoker();

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return null;
    }
}
