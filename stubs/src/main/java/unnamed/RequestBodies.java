// Stand-in for OkHttp's internal Util.EMPTY_REQUEST (renamed): the real empty request body.
package unnamed;

import okhttp3.RequestBody;
import okhttp3.internal.Util;

public final class RequestBodies {
    public static final RequestBody empty = Util.EMPTY_REQUEST;
}
