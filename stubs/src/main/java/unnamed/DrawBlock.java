// Stand-in for Compose ui's `DrawScope.() -> Unit` draw block (renamed). It is a modifier element here, so a
// drawBehind chain keeps it and Boxes can show a DrawableCallback as an ImageView.
package unnamed;

public interface DrawBlock extends UiModifier {
}
