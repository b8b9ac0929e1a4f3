// Stand-in for protobuf's ByteString factory: copies a range of bytes.
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.ByteString;

public final class j_2 {
    public static i d(int offset, int length, byte[] bytes) {
        return new i(ByteString.copyFrom(bytes, offset, length));
    }
}
