// Stand-in for an okio forwarding source (renamed): hands every call on to okio's real ForwardingSource.
package unnamed;

import okio.ForwardingSource;

public final class Wrapper extends ForwardingSource {
    public Wrapper(okio.Source source) {
        super(source);
    }
}
