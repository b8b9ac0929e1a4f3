// Stand-in for Kotlin's EnumEntriesKt: wraps an enum's values.
package collections;

import enums.EntryList;

public final class CollectionUtils {
    public static EntryList entriesOf(Object[] values) {
        return new EntryList(values);
    }
}
