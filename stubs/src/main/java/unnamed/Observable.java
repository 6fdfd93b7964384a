// Stand-in for Compose runtime's State (renamed).
package unnamed;

public interface Observable {
    Object getValue();
}
