// Stand-in for OkHttp's Platform (renamed): wraps the real okhttp3.internal.platform.Platform.
package unnamed;

import okhttp3.internal.platform.Platform;

public final class l3 {
    public final Platform real;

    public l3(Platform real) {
        this.real = real;
    }
}
