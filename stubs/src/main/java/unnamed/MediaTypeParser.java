// Stand-in for OkHttp's MediaType.get(String) (renamed): hands on to the real one, which throws on bad input.
package unnamed;

import okhttp3.MediaType;

public final class MediaTypeParser {
    public static MediaType parse(String text) {
        return MediaType.get(text);
    }
}
