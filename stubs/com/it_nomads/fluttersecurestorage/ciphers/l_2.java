// Stand-in for the secure storage's cipher factory: makes a cipher.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;
import storage.StorageOptions;

public interface l_2 {
    b_2 b(Context context, StorageOptions options) throws Exception;
}
