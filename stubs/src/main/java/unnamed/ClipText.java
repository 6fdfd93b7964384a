// Stand-in for Compose ui-text's AnnotatedString (renamed): plain text only.
package unnamed;

public final class ClipText {
    public final String value;

    public ClipText(String value) {
        this.value = value;
    }
}
