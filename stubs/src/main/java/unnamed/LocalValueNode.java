// Stand-in for a Compose Modifier.Node caching a composition-local value and what it derives.
package unnamed;

public final class LocalValueNode extends NodeState {
    public Measure value;
    public Summary summary;
}
