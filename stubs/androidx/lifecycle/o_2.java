// Stand-in for androidx.lifecycle's Lifecycle.Event: the events sent here.
package androidx.lifecycle;

public enum o_2 {
    ON_PAUSE, ON_STOP
}
