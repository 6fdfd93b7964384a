// Stand-in for OkHttp's OkHttpClient (renamed; FgService knew it as s71): wraps a real okhttp3.OkHttpClient and shows
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class HttpClient {
    public final OkHttpClient real;
    public final CallDispatcher a;
    public final List<Interceptor> b;
    public final List<Interceptor> c_2;
    public final EventListener.Factory d;
    public final boolean e;
    public final Authenticator f;
    public final boolean g;
    public final boolean h;
    public final CookieJar i;
    public final Cache j;
    public final Dns k;
    public final Proxy l;
    public final ProxySelector m;
    public final Authenticator n;
    public final SocketFactory o;
    public final SSLSocketFactory p;
    public final X509TrustManager q;
    public final List<Protocol> r;
    public final List<ConnectionSpec> s;
    public final HostnameVerifier t;
    public final CertificatePinner u;
    public final CertificateChainCleaner v;
    public final int w;
    public final int x;
    public final int y;
    public final int z;
    public final long A;
    public final int B = 0;
    public final Object C = null;
    public final TaskRunner D = TaskRunner.INSTANCE;
    public final ConnectionPool E;

    public HttpClient(HttpClientBuilder builder) {
        this(builder.build());
    }

    public HttpClient(OkHttpClient real) {
        this.real = real;
        a = new CallDispatcher(real.dispatcher());
        b = real.interceptors();
        c_2 = real.networkInterceptors();
        d = real.eventListenerFactory();
        e = real.retryOnConnectionFailure();
        f = real.authenticator();
        g = real.followRedirects();
        h = real.followSslRedirects();
        i = real.cookieJar();
        j = real.cache();
        k = real.dns();
        l = real.proxy();
        m = real.proxySelector();
        n = real.proxyAuthenticator();
        o = real.socketFactory();
        q = real.x509TrustManager();
        p = q == null ? null : real.sslSocketFactory();
        r = real.protocols();
        s = real.connectionSpecs();
        t = real.hostnameVerifier();
        u = real.certificatePinner();
        v = real.certificateChainCleaner();
        w = real.connectTimeoutMillis();
        x = real.readTimeoutMillis();
        y = real.writeTimeoutMillis();
        z = real.pingIntervalMillis();
        A = real.minWebSocketMessageToCompress();
        E = real.connectionPool();
    }
}
