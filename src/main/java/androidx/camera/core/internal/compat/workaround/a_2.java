package androidx.camera.core.internal.compat.workaround;

import evaluation.EvaluationContext;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.internal.config.AudioConfigUtil;

import com.google.firebase.firestore.pipeline.evaluation.ArrayKt;

import java.util.Comparator;

/**
 * The tag picks the ordering, and target is the context handed to that comparison, so its type must
 * match the tag.
 */
public final class a_2 implements Comparator {
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter) target, (SessionConfig.OutputConfig) first, (SessionConfig.OutputConfig) second);
            case 1:
                return AudioConfigUtil.a((androidx.camera.video.internal.config.a_2) target, first, second);
            case 2:
                return ArrayKt.j((EvaluationContext) target, first, second);
            // Any tag other than 0, 1 or 2 lands here, so target must then be an EvaluationContext.
            default:
                return ArrayKt.D((EvaluationContext) target, first, second);
        }
    }
}
