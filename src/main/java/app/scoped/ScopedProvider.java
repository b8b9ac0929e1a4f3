/*
 * Wraps a ProviderFunction so its value is created once and then cached. of builds a new wrapper
 * with value set to the UNSET sentinel. get fills value under a lock on first use and then drops
 * the provider reference.
 */
package app.scoped;

import inject.Provider2;

public final class ScopedProvider implements Provider2 {
    public static final Object UNSET = new Object();
    public volatile Object value;
    public volatile ProviderFunction provider;

    public static Provider2 of(ProviderFunction provider) {
        // An argument that is already a ScopedProvider is returned as is, so wrapping twice adds
        // no second cache.
        if (provider instanceof ScopedProvider) {
            return (Provider2) provider;
        }
        ScopedProvider scoped = new ScopedProvider();
        scoped.value = UNSET;
        scoped.provider = provider;
        return scoped;
    }

    // Double-checked lazy initialization: the wrapped provider is called at most once.
    @Override
    public Object get() {
        Object local = value;
        if (local == UNSET) {
            Object current;
            synchronized (this) {
                current = value;
                if (current == UNSET) {
                    current = provider.get();
                    // If provider.get() re-entered this get on the same thread and stored a value,
                    // value is no longer UNSET here; an equal result is accepted, a different one
                    // is rejected as a circular dependency.
                    Object previous = value;
                    if (previous != UNSET && previous != current) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + previous + " & " + current + ". This is likely due to a circular dependency.");
                    }
                    value = current;
                    // Clearing provider after storing the value lets the wrapped provider be
                    // released; later calls take the fast path and never read it.
                    provider = null;
                }
            }
            return current;
        }
        return local;
    }
}
