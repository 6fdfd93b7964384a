// Stand-in for OkHttp's Request.Builder (renamed; FgService knew it as ne): hands on to the real okhttp3.Request.Builder.
package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class RequestBuilder {
    public final Request.Builder real;

    public RequestBuilder(byte variant) {
        this(new Request.Builder());
    }

    public RequestBuilder(Request.Builder real) {
        this.real = real;
    }

    public final RequestBuilder url(String url) {
        real.url(url);
        return this;
    }

    public final RequestBuilder header(String name, String value) {
        real.header(name, value);
        return this;
    }

    public final RequestBuilder method(String method, RequestBody body) {
        real.method(method, body);
        return this;
    }

    public final RequestBuilder r(String url) {
        return url(url);
    }

    public final RequestBuilder n(String name, String value) {
        return header(name, value);
    }
}
