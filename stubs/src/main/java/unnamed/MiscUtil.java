// Stand-in for a merged holder (renamed): Compose foundation's collectIsFocusedAsState and a log tag helper.
package unnamed;

public final class MiscUtil {
    public static StateValue collectFocus(InteractionState interactionSource, ComposeContextImpl composer, int changed) {
        return () -> Boolean.FALSE;
    }

    public static String logTag(Object owner) {
        return LogTags.tagFor(owner);
    }
}
