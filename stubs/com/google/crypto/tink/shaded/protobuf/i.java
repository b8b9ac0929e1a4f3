// Stand-in for protobuf's ByteString: wraps protobuf-java's ByteString.
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.ByteString;

public final class i {
    public final ByteString b;

    public i(ByteString b) {
        this.b = b;
    }

    public int size() {
        return b.size();
    }

    public byte[] i() {
        return b.toByteArray();
    }
}
