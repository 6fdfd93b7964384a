// Stand-in for Compose ui's `DrawScope.() -> Unit` draw block (renamed). It is a modifier element here, so a
package unnamed;

public interface DrawBlock extends UiModifier {
}
