// Stand-in for Compose ui's pointer.AwaitPointerEventScope (renamed); no member of it is used.
package unnamed;

public interface PointerScope {
}
