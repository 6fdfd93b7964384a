// Stand-in for a Compose foundation gesture listener (a function type, renamed); only passed through.
package unnamed;

public interface GestureListener extends kotlin.Function<Object> {
}
