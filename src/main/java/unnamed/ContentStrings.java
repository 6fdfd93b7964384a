/*
 * Holds the fixed header texts of Main's three list sections.
 */
package unnamed;

/** Section headers of Main's list. */
public final class ContentStrings {
    public static final String BANNER_HEADER = "Waiting for a push endpoint";
    public static final String ITEMS_HEADER = "Registered apps";
    public static final String EXTRA_HEADER = "Target apps";

    /**
     * The class holds only constants and is never instantiated.
     */
    private ContentStrings() {
    }
}
