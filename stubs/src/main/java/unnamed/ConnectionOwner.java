// Stand-in for OkHttp's Http2Connection (renamed): keeps the codes it was closed with and closes its socket.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class ConnectionOwner {
    public final Closeable socket;
    public Http2ErrorCode connectionCode;
    public Http2ErrorCode streamCode;
    public IOException cause;

    public ConnectionOwner(Closeable socket) {
        this.socket = socket;
    }

    public final void close(Http2ErrorCode connectionCode, Http2ErrorCode streamCode, IOException cause) {
        this.connectionCode = connectionCode;
        this.streamCode = streamCode;
        this.cause = cause;
        IoUtils.closeQuietly(socket);
    }
}
