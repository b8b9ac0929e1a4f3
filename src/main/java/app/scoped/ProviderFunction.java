/*
 * A no-argument supplier whose result is typed only as Object.
 */
package app.scoped;

public interface ProviderFunction {
    Object get();
}
