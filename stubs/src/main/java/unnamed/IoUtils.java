// Stand-in for OkHttp's Util.closeQuietly (renamed): hands on to the real one.
package unnamed;

import java.io.Closeable;

import okhttp3.internal.Util;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }
}
