// Stand-in for Compose runtime's State<T> (renamed).
package unnamed;

public interface StateValue {
    Object getValue();
}
