// Stand-in for OkHttp's Request (renamed; FgService knew it as xd): wraps a real okhttp3.Request built from the builder.
package unnamed;

import okhttp3.Request;

public final class HttpRequest {
    public final Request real;
    public final hf0 d;

    public HttpRequest(RequestBuilder builder) {
        this.real = builder.real.build();
        this.d = new hf0(real.headers());
    }

    public final RequestBuilder b() {
        return new RequestBuilder(real.newBuilder());
    }
}
