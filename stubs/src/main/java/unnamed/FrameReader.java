// Stand-in for OkHttp's Http2Reader (renamed): reads one HTTP/2 frame at a time and skips its payload; nothing here
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import okio.BufferedSource;

public final class FrameReader implements Closeable {
    private static final int TYPE_SETTINGS = 4;

    public final BufferedSource source;

    public FrameReader(BufferedSource source) {
        this.source = source;
    }

    public final boolean nextFrame(boolean requireSettings, Http2ReaderTask handler) throws IOException {
        try {
            source.require(9);
        } catch (EOFException e) {
            return false;
        }
        int length = (source.readByte() & 0xff) << 16 | (source.readByte() & 0xff) << 8 | (source.readByte() & 0xff);
        int type = source.readByte() & 0xff;
        if (requireSettings && type != TYPE_SETTINGS) {
            throw new IOException("Expected a SETTINGS frame but was " + type);
        }
        source.readByte();
        source.readInt();
        // Each payload is skipped and handler is never called, while OkHttp's reader dispatches
        // every frame to it and rejects oversized lengths.
        source.skip(length);
        return true;
    }

    @Override
    public final void close() throws IOException {
        source.close();
    }
}
