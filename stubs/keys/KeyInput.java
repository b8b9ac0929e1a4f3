// Stand-in for Tink's Serialization: what a key parser takes.
package keys;

public interface KeyInput {
}
