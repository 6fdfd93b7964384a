// Stand-in for Compose ui's Shape (renamed).
package unnamed;

public interface OutlineShape {
}
