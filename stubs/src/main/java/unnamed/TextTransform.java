// Stand-in for Compose ui-text's VisualTransformation (renamed): maps the shown text; the result is a TransformedText.
package unnamed;

public interface TextTransform {
    Object apply(ClipText text);
}
