// Stand-in for an unidentified library's holder of a scope object.
package unnamed;

public class ScopeHolder {
    public Object scope;
}
