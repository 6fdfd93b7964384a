/*
 * Serializes byte-array holders element by element. Encoding writes the first i bytes through the
 * writer. Decoding appends each decoded byte to a growable builder, and toBuilder seeds that
 * builder from an existing holder's array. INSTANCE uses the default descriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayCodec extends BaseCodec {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteArrayDescriptors.DEFAULT);

    public ByteArrayCodec(Descriptor descriptor) {
        super(descriptor);
    }

    @Override
    public final int getSize(Object obj) {
        return ((ByteArrayHolder) obj).bytes.length;
    }

    @Override
    public final void writeElement(ElementReader reader, int index, Object builder) {
        GrowableByteArray byteArrayBuilder = (GrowableByteArray) builder;
        byteArrayBuilder.getClass();
        byte element = reader.decodeElement(this.type, index).decodeByte();
        Intrinsics.checkNotNull(byteArrayBuilder);
        // Appends at index size and then advances size, with no growth step here, so the buffer
        // must already have room at that index.
        int i = byteArrayBuilder.size;
        byteArrayBuilder.size = i + 1;
        byteArrayBuilder.buffer[i] = element;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] value = ((ByteArrayHolder) obj).bytes;
        GrowableByteArray byteArrayBuilder = new GrowableByteArray();
        // The builder takes the holder's array as its buffer, and its size starts at the full
        // array length.
        byteArrayBuilder.buffer = value;
        byteArrayBuilder.size = value.length;
        byteArrayBuilder.ensureCapacity(10);
        return byteArrayBuilder;
    }

    @Override
    public final Object newEmpty() {
        // An empty holder wraps a zero-length array, so getSize reports 0 for it.
        byte[] bytes = new byte[0];
        return new ByteArrayHolder(bytes);
    }

    @Override
    public final void writeValues(ElementWriter writer, Object obj, int i) {
        byte[] values = ((ByteArrayHolder) obj).bytes;
        writer.getClass();
        // Writes indices 0 to i-1 only, so i must not exceed values.length; with i of 0 nothing is
        // written.
        for (int index = 0; index < i; index++) {
            ((StreamWriter) writer).encodeElement(this.type, index).encodeByte(values[index]);
        }
    }
}
