// Stand-in for Kotlin's Unit.
package core;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();
}
