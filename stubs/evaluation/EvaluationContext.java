// Stand-in for Firestore's pipeline EvaluationContext: a comparison's context.
package evaluation;

public class EvaluationContext {
}
