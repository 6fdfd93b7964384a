// Stand-in for OkHttp's Http2Connection (renamed): keeps the codes it was closed with and closes its socket.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;

public final class ConnectionOwner {
    public final Closeable socket;
    public ErrorCode connectionCode;
    public ErrorCode streamCode;
    public IOException cause;

    public ConnectionOwner(Closeable socket) {
        this.socket = socket;
    }

    public final void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        this.connectionCode = connectionCode;
        this.streamCode = streamCode;
        this.cause = cause;
        Util.closeQuietly(socket);
    }
}
