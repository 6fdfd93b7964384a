// Stand-in for OkHttp's Request (renamed): wraps a real okhttp3.Request built from the builder.
package unnamed;

import okhttp3.Headers;
import okhttp3.Request;

public final class HttpRequest {
    public final Request real;
    public final Headers headers;

    public HttpRequest(Request.Builder builder) {
        this.real = builder.build();
        this.headers = real.headers();
    }

    public final Request.Builder newBuilder() {
        return real.newBuilder();
    }
}
