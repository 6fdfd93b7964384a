// Stand-in for an unidentified library type (renamed): the type of ScopeHolder's scope, a cast target only.
package unnamed;

public interface Scope {
}
