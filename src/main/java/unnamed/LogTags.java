package unnamed;

/** Log tags: the simple name of the receiver's class. */
public final class LogTags {
    public static String tagFor(Object receiver) {
        return receiver.getClass().getSimpleName();
    }
}
