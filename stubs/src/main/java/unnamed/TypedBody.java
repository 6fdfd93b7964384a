// Stand-in for OkHttp's ResponseBody (renamed, with renamed abstract methods): a real okhttp3.ResponseBody that asks
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public abstract class TypedBody extends ResponseBody {
    public abstract long getContentLength();

    public abstract MediaType parseContentType();

    public abstract Source getSource();

    @Override
    public final long contentLength() {
        return getContentLength();
    }

    @Override
    public final MediaType contentType() {
        return parseContentType();
    }

    @Override
    public final BufferedSource source() {
        Source source = getSource();
        return source instanceof BufferedSource ? (BufferedSource) source : Okio.buffer(source);
    }
}
