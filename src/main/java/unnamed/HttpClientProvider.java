package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

/** The app's one HTTP client, made on first use. */
public final class HttpClientProvider {
    // Pings keep the push socket open through idle connection timeouts and find dead ones.
    public static final Lazy client = LazyKt.lazy(() ->
        new HttpClient(new OkHttpClient.Builder().pingInterval(60, TimeUnit.SECONDS).build()));

    /** The real client inside the app's one HttpClient, for the plain requests. */
    public static OkHttpClient okHttp() {
        return ((HttpClient) client.getValue()).real;
    }
}
