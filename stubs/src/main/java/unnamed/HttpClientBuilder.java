// Stand-in for OkHttp's OkHttpClient.Builder (renamed): the fields FgService fills, built into a real okhttp3.OkHttpClient.
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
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

public final class HttpClientBuilder {
    public CallDispatcher a;
    public ConnectionPool b;
    public final List<Interceptor> c = new ArrayList<>();
    public final List<Interceptor> d = new ArrayList<>();
    public EventListener.Factory e;
    public boolean f;
    public Authenticator g;
    public boolean h;
    public boolean i;
    public CookieJar j;
    public Cache k;
    public Dns l;
    public Proxy m;
    public ProxySelector n;
    public Authenticator o;
    public SocketFactory p;
    public SSLSocketFactory q;
    public X509TrustManager r;
    public List<Protocol> s;
    public List<ConnectionSpec> t;
    public HostnameVerifier u;
    public CertificatePinner v;
    public CertificateChainCleaner w;
    public int x;
    public int y;
    public int z;
    public int A;
    public long B;
    public short C;
    public Object D;
    public TaskRunner E;

    public final OkHttpClient build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .dispatcher(a.real).connectionPool(b).eventListenerFactory(e)
            .retryOnConnectionFailure(f).authenticator(g).followRedirects(h).followSslRedirects(i)
            .cookieJar(j).cache(k).dns(l).proxy(m).proxySelector(n).proxyAuthenticator(o)
            .socketFactory(p).connectionSpecs(t).hostnameVerifier(u).certificatePinner(v)
            .connectTimeout(x, TimeUnit.MILLISECONDS).readTimeout(y, TimeUnit.MILLISECONDS)
            .writeTimeout(z, TimeUnit.MILLISECONDS).pingInterval(A, TimeUnit.MILLISECONDS)
            .minWebSocketMessageToCompress(B);
        builder.interceptors().addAll(c);
        builder.networkInterceptors().addAll(d);
        if (q != null && r != null) {
            builder.sslSocketFactory(q, r);
        }
        return builder.protocols(s).build();
    }
}
