// Stand-in for kotlinx.serialization's PrimitiveArraySerializer (collectionSize, readElement, toBuilder, empty, writeContent).
package unnamed;

public abstract class BaseCodec {
    public final Descriptor type;

    public BaseCodec(Descriptor type) {
        this.type = type;
    }

    public abstract int getSize(Object value);

    public abstract void writeElement(ElementReader reader, int index, Object builder);

    public abstract Object toBuilder(Object value);

    public abstract Object newEmpty();

    public abstract void writeValues(ElementWriter writer, Object value, int size);
}
