// Stand-in for a style-like Compose composable parameter (renamed); no member is used.
package unnamed;

public interface StyleHolder {
}
