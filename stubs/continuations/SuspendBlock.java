// Stand-in for Kotlin's suspend function type: a clause's block.
package continuations;

public interface SuspendBlock {
}
