// Stand-in for OkHttp's Platform.Companion holder (renamed): Platform.get().
package unnamed;

public final class je1 {
    public static final l3 a = new l3(okhttp3.internal.platform.Platform.Companion.get());
}
