// Stand-in for OkHttp's Response (renamed): wraps the real okhttp3.Response; closing it closes the body.
package unnamed;

import java.io.Closeable;
import okhttp3.Response;

public final class HttpResponse implements Closeable {
    public final Response real;
    public final boolean successful;
    public final int code;
    public final String message;

    public HttpResponse(Response real) {
        this.real = real;
        this.successful = real.isSuccessful();
        this.code = real.code();
        this.message = real.message();
    }

    @Override
    public final void close() {
        real.close();
    }
}
