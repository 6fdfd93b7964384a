// Stand-in for Compose foundation's InteractionSource (renamed): a type only.
package unnamed;

public interface InteractionState {
}
