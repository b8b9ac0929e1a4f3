// Stand-in for javax.inject's Provider.
package inject;

public interface Provider2 extends app.scoped.ProviderFunction {
}
