// Stand-in for the secure storage's cipher: keeps the options it was made with.
package com.it_nomads.fluttersecurestorage.ciphers;

import storage.StorageOptions;

public abstract class b_2 {
    public final StorageOptions options;

    protected b_2(StorageOptions options) {
        this.options = options;
    }
}
