// Stand-in for Compose runtime's Composer.Empty (renamed): marks a remembered slot that holds nothing yet.
package unnamed;

public final class ComposeSentinel {
    public static final Object EMPTY = new Object();

    private ComposeSentinel() {
    }
}
