// Stand-in for a kotlinx.serialization encoder; the inline element encoder is the same type.
package unnamed;

public interface StreamWriter extends ElementWriter {
    StreamWriter encodeElement(Descriptor descriptor, int index);

    void encodeByte(byte value);
}
