// Stand-in for kotlin-stdlib's boxed UByteArray (its storage field is private).
package unnamed;

public final class ByteArrayHolder {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
