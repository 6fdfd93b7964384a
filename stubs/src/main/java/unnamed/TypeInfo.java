// Stand-in for an unidentified adapter's type description (no members are used).
package unnamed;

public interface TypeInfo {
}
