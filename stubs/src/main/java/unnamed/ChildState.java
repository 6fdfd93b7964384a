// Stand-in for a Compose ui Modifier.Node subclass (renamed).
package unnamed;

public final class ChildState extends NodeState {
}
