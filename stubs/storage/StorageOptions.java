// Stand-in for the secure storage's options: handed to its ciphers.
package storage;

public final class StorageOptions {
}
