// Stand-in for Compose ui-graphics' ColorFilter (renamed); no member of it is used.
package unnamed;

public final class TintFilter {
}
