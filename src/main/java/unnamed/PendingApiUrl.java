package unnamed;

/** A URL not yet used by a sync. */
public final class PendingApiUrl extends ApiUrlState {
    public PendingApiUrl(String url) {
        super(url);
    }
}
