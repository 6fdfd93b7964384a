// Stand-in for a Compose foundation gesture callback (a function type, renamed); only passed through.
package unnamed;

public interface GestureCallback extends kotlin.Function<Object> {
}
