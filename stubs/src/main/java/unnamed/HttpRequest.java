// Stand-in for OkHttp's Request (renamed; FgService knew it as xd): wraps a real okhttp3.Request built from the builder.
package unnamed;

import okhttp3.Headers;
import okhttp3.Request;

public final class HttpRequest {
    public final Request real;
    public final Headers headers;

    public HttpRequest(RequestBuilder builder) {
        this.real = builder.real.build();
        this.headers = real.headers();
    }

    public final RequestBuilder b() {
        return new RequestBuilder(real.newBuilder());
    }
}
