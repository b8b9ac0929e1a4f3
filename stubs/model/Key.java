// Stand-in for Tink's Key: what the key methods take and give.
package model;

public interface Key {
}
