// Stand-in for a Tink primitive: what a key manager gives.
package primitives;

public interface Primitive {
}
