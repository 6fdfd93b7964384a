// Stand-in for Compose foundation-layout's Modifier.size(dp) (renamed holder).
package unnamed;

public final class SizeModifiers {
    public static UiModifier size(UiModifier modifier, float size) {
        // Only recorded; Compose constrains layout to it.
        return modifier.then(new Size(size));
    }

    public static final class Size implements UiModifier {
        public final float size;

        public Size(float size) {
            this.size = size;
        }
    }
}
