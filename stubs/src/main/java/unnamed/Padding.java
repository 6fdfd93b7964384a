// Stand-in for Compose foundation-layout's PaddingValues (renamed).
package unnamed;

public interface Padding {
}
