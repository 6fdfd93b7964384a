// Stand-in for Compose runtime-saveable's Saver (renamed): compute = save.
package unnamed;

public interface Initializer {
    Object compute(LazyValue scope, Object value);
}
