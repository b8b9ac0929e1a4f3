// Stand-in for Firestore's pipeline Expression: comparisons as the pair in ascending order.
package com.google.firebase.firestore.pipeline;

import com.google.firebase.firestore.model.MutableDocument;

import java.util.Arrays;

public class Expression {
    /**
     * This stub returns a plain list, whereas Firestore's lessThan builds a boolean comparison
     * expression.
     */
    public static Object lessThan(Expression e, Object value) {
        return Arrays.asList(e, value);
    }

    public static Object greaterThan(Expression e, Object value) {
        return Arrays.asList(value, e);
    }

    public static class Constant {
        public MutableDocument document;

        public static Object a(Constant c, MutableDocument d) {
            return c.document = d;
        }
    }
}
