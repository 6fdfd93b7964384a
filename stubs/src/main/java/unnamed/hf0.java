// Stand-in for OkHttp's Headers (renamed): wraps the real okhttp3.Headers.
package unnamed;

import okhttp3.Headers;

public final class hf0 {
    public final Headers real;

    public hf0(Headers real) {
        this.real = real;
    }

    public final String a(String name) {
        return real.get(name);
    }
}
