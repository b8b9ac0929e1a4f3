// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: its counters, flags and registry.
package androidx.lifecycle;

public final class M_2 {
    public int a, b;
    public boolean c, d;
    public final Registry f = new Registry();

    // LifecycleRegistry: keeps the last event.
    public static final class Registry {
        public o_2 event;

        public void e(o_2 event) {
            this.event = event;
        }
    }
}
