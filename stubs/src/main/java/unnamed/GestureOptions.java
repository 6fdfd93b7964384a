// Stand-in for an unidentified Compose foundation gesture parameter (renamed); only passed through.
package unnamed;

public interface GestureOptions {
}
