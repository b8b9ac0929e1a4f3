// Stand-in for Android 16's ProfilingTrigger: its Builder keeps the trigger type.
package android.os;

public final class ProfilingTrigger {
    public static final class Builder {
        public final int triggerType;

        public Builder(int triggerType) {
            this.triggerType = triggerType;
        }
    }
}
