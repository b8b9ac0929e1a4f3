// Stand-in for Tink's Parameters: a key's size in bytes.
package primitives;

public class KeyParameters {
    public final int keySizeBytes;

    public KeyParameters(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
    }
}
