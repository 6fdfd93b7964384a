// Stand-in for kotlinx.serialization's CompositeEncoder.
package unnamed;

public interface ElementWriter {
}
