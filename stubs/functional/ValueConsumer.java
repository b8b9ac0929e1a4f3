// Stand-in for a functional library's consumer: takes one value.
package functional;

public interface ValueConsumer {
    void accept(Object value);
}
