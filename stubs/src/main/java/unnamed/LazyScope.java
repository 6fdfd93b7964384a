// Stand-in for Compose foundation's LazyListScope (renamed); LazyListBuilder is the implementation.
package unnamed;

public interface LazyScope {
    static void addHeader(LazyScope scope, String header) {
        ((LazyListBuilder) scope).header(header);
    }
}
