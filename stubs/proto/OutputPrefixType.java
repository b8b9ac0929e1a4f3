// Stand-in for Tink's OutputPrefixType proto enum: declared in the order of its numbers.
package proto;

public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    public int getNumber() {
        return ordinal();
    }
}
