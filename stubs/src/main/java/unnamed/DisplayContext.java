// Stand-in for an androidx.window density helper (renamed): a type only.
package unnamed;

public interface DisplayContext {
}
