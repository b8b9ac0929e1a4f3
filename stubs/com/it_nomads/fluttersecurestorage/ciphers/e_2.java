// Stand-in for one of the secure storage's ciphers: keeps its options.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;
import storage.StorageOptions;

public final class e_2 extends b_2 {
    public e_2(Context context, StorageOptions options) {
        super(options);
    }
}
