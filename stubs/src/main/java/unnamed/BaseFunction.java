// Stand-in for the kotlin.Function marker interface (renamed).
package unnamed;

public interface BaseFunction extends kotlin.Function<Object> {
}
