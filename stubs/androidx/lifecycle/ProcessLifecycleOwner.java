// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: its counters, flags and registry.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    public int startedCounter, resumedCounter;
    public boolean pauseSent, stopSent;
    public final LifecycleRegistry registry = new LifecycleRegistry();

    // Keeps the last event.
    public static final class LifecycleRegistry {
        public Lifecycle.Event event;

        /**
         * Notifies no observers; androidx's registry moves state and dispatches.
         */
        public void handleLifecycleEvent(Lifecycle.Event event) {
            this.event = event;
        }
    }
}
