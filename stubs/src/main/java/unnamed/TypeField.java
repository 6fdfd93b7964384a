// Stand-in for an unidentified adapter's field description (no members are used).
package unnamed;

public interface TypeField {
}
