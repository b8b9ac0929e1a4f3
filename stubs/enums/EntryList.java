// Stand-in for Kotlin's EnumEntries: keeps the entries.
package enums;

public final class EntryList {
    public final Object[] entries;

    public EntryList(Object[] entries) {
        this.entries = entries;
    }
}
