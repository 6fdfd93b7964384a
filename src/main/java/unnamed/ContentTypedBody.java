package unnamed;

import okhttp3.MediaType;
import okio.BufferedSource;
import okio.Source;

public final class ContentTypedBody extends TypedBody {
    public final String contentType;
    public final long contentLength;
    public final BufferedSource source;

    /**
     * The length is kept as given, without any check.
     */
    public ContentTypedBody(String contentType, long contentLength, BufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType parseContentType() {
        // Returns null when no type is set or when the text fails to parse. Parse errors are not
        // rethrown.
        String type = this.contentType;
        if (type != null) {
            MediaType.Companion companion = MediaType.Companion;
            try {
                return MediaTypeParser.parse(type);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final Source getSource() {
        return this.source;
    }
}
