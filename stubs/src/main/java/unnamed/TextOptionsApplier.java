// Stand-in for the Compose text composable that ApplyTextOptions restarts (renamed): shows its text.
package unnamed;

public final class TextOptionsApplier {
    public static void apply(TextTarget target, String text, StyleHolder style, long value, ComposeContext composer, int changed, int defaultMask) {
        ((ComposeContextImpl) composer).text(text);
    }
}
