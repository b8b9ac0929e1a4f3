// Stand-in for a mapping function: one value to another.
package function;

public interface Mapper {
    Object apply(Object value);
}
