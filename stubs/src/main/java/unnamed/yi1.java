// Stand-in for OkHttp's Protocol enum (renamed): same constants, mapped onto the real okhttp3.Protocol by name.
package unnamed;

import okhttp3.Protocol;

public enum yi1 {
    HTTP_1_0, HTTP_1_1, SPDY_3, HTTP_2, H2_PRIOR_KNOWLEDGE, QUIC;

    public final Protocol real() {
        return Protocol.valueOf(name());
    }

    public static yi1 of(Protocol protocol) {
        return valueOf(protocol.name());
    }
}
