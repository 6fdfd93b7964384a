// Stand-in for material3's OutlinedTextFieldTokens (renamed) merged with Compose runtime's rememberComposableLambda.
package unnamed;

import kotlin.jvm.functions.Function2;

public enum FieldColorTokens {
    FOCUSED_INPUT, UNFOCUSED_INPUT, DISABLED_INPUT, ERROR_INPUT, CURSOR, ERROR_CURSOR,
    FOCUSED_INDICATOR, UNFOCUSED_INDICATOR, DISABLED_INDICATOR, ERROR_INDICATOR,
    FOCUSED_LEADING_ICON, UNFOCUSED_LEADING_ICON, DISABLED_LEADING_ICON, ERROR_LEADING_ICON,
    FOCUSED_TRAILING_ICON, UNFOCUSED_TRAILING_ICON, DISABLED_TRAILING_ICON, ERROR_TRAILING_ICON,
    FOCUSED_LABEL, UNFOCUSED_LABEL, DISABLED_LABEL, ERROR_LABEL,
    FOCUSED_SUPPORTING_TEXT, UNFOCUSED_SUPPORTING_TEXT, DISABLED_SUPPORTING_TEXT, ERROR_SUPPORTING_TEXT,
    PLACEHOLDER, PREFIX, SUFFIX;

    /**
     * key and composer are ignored, so unlike Compose's rememberComposableLambda nothing is
     * remembered across recompositions.
     */
    public static ComposableContent composableLambda(int key, SlotWrapper block, ComposeContextImpl composer) {
        Function2 content = block;
        return (c, changed) -> content.invoke(c, changed);
    }
}
