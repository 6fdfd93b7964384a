// Stand-in for the Compose composer as SaveableStateHolder's parameter (renamed); no member is used.
package unnamed;

public interface ItemEmitter {
}
