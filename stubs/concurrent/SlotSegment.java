// Stand-in for kotlinx.coroutines' Segment: cancelSlot marks the slot with the context it was cancelled in.
package concurrent;

import java.util.HashMap;
import java.util.Map;

public class SlotSegment {
    public final Map<Integer, Object> cancelled = new HashMap<>();

    public void cancelSlot(int index, Object context) {
        cancelled.put(index, context);
    }
}
