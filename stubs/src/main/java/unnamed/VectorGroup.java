// Stand-in for Compose ui's vector.GroupComponent (renamed); no member of it is used.
package unnamed;

public final class VectorGroup {
}
