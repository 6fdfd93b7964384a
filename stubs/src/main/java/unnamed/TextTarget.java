// Stand-in for a Compose composable's first parameter (renamed, probably a Modifier); no member is used.
package unnamed;

public interface TextTarget {
}
