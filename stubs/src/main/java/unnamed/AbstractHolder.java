// Stand-in for an unidentified library base class (no members are used).
package unnamed;

public abstract class AbstractHolder {
}
