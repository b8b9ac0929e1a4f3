// Stand-in for protobuf's InvalidProtocolBufferException: carries protobuf-java's parse error.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(Throwable cause) {
        super(cause);
    }
}
