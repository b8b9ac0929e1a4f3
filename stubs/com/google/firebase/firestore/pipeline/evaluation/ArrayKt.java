// Stand-in for Firestore's pipeline ArrayKt: natural order (j) and its reverse (D).
package com.google.firebase.firestore.pipeline.evaluation;

import evaluation.EvaluationContext;

public class ArrayKt {
    public static int j(EvaluationContext c, Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }

    public static int D(EvaluationContext c, Object a, Object b) {
        return ((Comparable) b).compareTo(a);
    }
}
