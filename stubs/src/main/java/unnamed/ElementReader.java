// Stand-in for kotlinx.serialization's CompositeDecoder; the inline element decoder is the same type.
package unnamed;

public interface ElementReader {
    ElementReader decodeElement(Descriptor descriptor, int index);

    byte decodeByte();
}
