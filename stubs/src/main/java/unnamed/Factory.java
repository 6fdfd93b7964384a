// Stand-in for an unidentified library factory (renamed).
package unnamed;

public interface Factory {
    Object create();
}
