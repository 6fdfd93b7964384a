package unnamed;

/** A URL a sync has used; later syncs read the stored one instead. */
public final class AppliedApiUrl extends ApiUrlState {
    public AppliedApiUrl(String url) {
        super(url);
    }
}
