/*
 * Drives an HTTP/2 frame reader until input ends, then closes the connection with error codes that
 * reflect how reading stopped. The first frame must be the SETTINGS preface, and the remaining
 * frames are handled in a loop with this task as the handler. A clean end closes with NO_ERROR for
 * the connection and CANCEL for streams. An IOException closes with PROTOCOL_ERROR and passes the
 * exception along. Any other throwable keeps INTERNAL_ERROR and propagates.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.Util;
import okhttp3.internal.http2.ErrorCode;

public final class Http2ReaderTask implements Function0 {
    public final ConnectionOwner connection;
    public final FrameReader reader;

    public Http2ReaderTask(ConnectionOwner connectionOwner, FrameReader frameReader) {
        this.connection = connectionOwner;
        this.reader = frameReader;
    }

    @Override
    public final Object invoke() {
        try {
            ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
            ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
            IOException e = null;
            try {
                // Passing true requires this first frame to be the settings preface; a false
                // return means none arrived.
                if (!this.reader.nextFrame(true, this)) {
                    throw new IOException("Required SETTINGS preface not received");
                }
                // The loop body is empty because each frame is dispatched inside nextFrame, which
                // returns false when input ends.
                while (this.reader.nextFrame(false, this)) {
                }
                connectionErrorCode = ErrorCode.NO_ERROR;
                streamErrorCode = ErrorCode.CANCEL;
            } catch (IOException e2) {
                e = e2;
                connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                streamErrorCode = ErrorCode.PROTOCOL_ERROR;
            } finally {
                this.connection.close(connectionErrorCode, streamErrorCode, e);
                Util.closeQuietly(this.reader);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The throwable is rethrown unchanged, not wrapped, whether it is checked or
            // unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause for checked
     * types.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
