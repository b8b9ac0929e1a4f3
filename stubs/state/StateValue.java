// Stand-in for a state-flow value: an opaque value passed to a sender.
package state;

public class StateValue {
}
