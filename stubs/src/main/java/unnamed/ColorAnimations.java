// Stand-in for Compose animation's animateColorAsState (renamed): the color jumps to its target.
package unnamed;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static StateValue animateColor(long targetColor, AnimSpec spec, ComposeContextImpl composer) {
        return ComposeHelpers.rememberUpdated(new ColorValue(targetColor), composer);
    }
}
