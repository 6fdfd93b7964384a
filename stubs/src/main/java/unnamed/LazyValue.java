// Stand-in for Compose runtime-saveable's SaveableHolder (renamed): the saver and the value it saves.
package unnamed;

public final class LazyValue {
    public Initializer initializer;
    public Object value;
}
