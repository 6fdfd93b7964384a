// Stand-in for kotlin-stdlib's CloseableKt.closeFinally (internal to Kotlin, public to Java).
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
