// Stand-in for protobuf's ExtensionRegistryLite: wraps protobuf-java's empty registry.
package com.google.crypto.tink.shaded.protobuf;

public final class ExtensionRegistryLite {
    public final com.google.protobuf.ExtensionRegistryLite r;

    private ExtensionRegistryLite(com.google.protobuf.ExtensionRegistryLite r) {
        this.r = r;
    }

    public static ExtensionRegistryLite a() {
        return new ExtensionRegistryLite(com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
    }
}
