// Stand-in for a Compose Modifier.Node caching a composition-local value and what it derives (renamed).
package unnamed;

public final class yq1 extends NodeState {
    public Measure E;
    public Summary F;
}
