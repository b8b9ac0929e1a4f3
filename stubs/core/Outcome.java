// Stand-in for Kotlin's Result: an outcome passed on as is.
package core;

public class Outcome {
}
