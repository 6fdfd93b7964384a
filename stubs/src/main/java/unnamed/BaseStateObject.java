// Stand-in for Compose runtime's snapshots.StateObjectImpl (renamed); no member of it is used.
package unnamed;

public abstract class BaseStateObject {
}
