// Stand-in for kotlinx.serialization's UByte.serializer() holder.
package unnamed;

public final class ByteArrayDescriptors {
    public static final Descriptor DEFAULT = new Descriptor();
}
