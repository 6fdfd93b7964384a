// Stand-in for OkHttp's internal Util (renamed): the UTC time zone it holds.
package unnamed;

import java.util.TimeZone;

public final class kj2 {
    public static final TimeZone a = TimeZone.getTimeZone("GMT");
}
