// Stand-in for protobuf's message builder: writes to a fresh message and hands it out.
package com.google.crypto.tink.shaded.protobuf;

import java.util.function.Supplier;

public final class y_2 {
    public Object b;
    private final Supplier<?> fresh;

    public y_2(Supplier<?> fresh) {
        this.fresh = fresh;
    }

    public void d() {
        if (b == null) b = fresh.get();
    }

    public Object a() {
        d();
        Object m = b;
        b = null;
        return m;
    }
}
