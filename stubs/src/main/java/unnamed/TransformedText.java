// Stand-in for Compose ui-text's TransformedText (renamed).
package unnamed;

public final class TransformedText {
    public final ClipText text;

    public TransformedText(ClipText text) {
        this.text = text;
    }
}
