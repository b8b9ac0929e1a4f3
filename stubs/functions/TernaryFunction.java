// Stand-in for Kotlin's Function3.
package functions;

public interface TernaryFunction {
    Object invoke(Object a, Object b, Object c);
}
