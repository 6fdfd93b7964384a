package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A push server URL handed from the settings screen to the next sync: a PendingApiUrl is used by
 * one sync, which leaves an AppliedApiUrl in its place.
 */
public abstract class ApiUrlState {
    public static final AtomicReference current = new AtomicReference<ApiUrlState>(null);

    public final String url;

    ApiUrlState(String url) {
        this.url = url;
    }
}
