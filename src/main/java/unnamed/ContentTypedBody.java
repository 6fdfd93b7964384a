/*
 * OkHttp response body that serves a fixed length and source, and parses its raw content-type
 * string into a MediaType on each call.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ContentTypedBody extends ResponseBody {
    public final String contentType;
    public final long contentLength;
    public final BufferedSource source;

    public ContentTypedBody(String contentType, long contentLength, BufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        String type = this.contentType;
        if (type != null) {
            try {
                // A null or malformed type string yields null rather than an error, because
                // MediaType.get throws IllegalArgumentException on bad input.
                return MediaType.get(type);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }
}
