// Stand-in for OkHttp's OkHttpClient (renamed): wraps a real okhttp3.OkHttpClient and shows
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
    public final CallDispatcher dispatcher;
    public final List<Interceptor> interceptors;
    public final List<Interceptor> networkInterceptors;
    public final EventListener.Factory eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final Authenticator authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final CookieJar cookieJar;
    public final Cache cache;
    public final Dns dns;
    public final Proxy proxy;
    public final ProxySelector proxySelector;
    public final Authenticator proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager x509TrustManager;
    public final List<Protocol> protocols;
    public final List<ConnectionSpec> connectionSpecs;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final CertificateChainCleaner certificateChainCleaner;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;
    public final int pingIntervalMillis;
    public final long minWebSocketMessageToCompress;
    public final int B = 0;
    /**
     * Always null, where OkHttp's client keeps a RouteDatabase.
     */
    public final Object routeDatabase = null;
    /**
     * Always the shared TaskRunner.INSTANCE, so the builder's taskRunner is not consulted.
     */
    public final TaskRunner taskRunner = TaskRunner.INSTANCE;
    public final ConnectionPool connectionPool;

    public HttpClient(HttpClientBuilder builder) {
        this(builder.build());
    }

    public HttpClient(OkHttpClient real) {
        this.real = real;
        dispatcher = new CallDispatcher(real.dispatcher());
        interceptors = real.interceptors();
        networkInterceptors = real.networkInterceptors();
        eventListenerFactory = real.eventListenerFactory();
        retryOnConnectionFailure = real.retryOnConnectionFailure();
        authenticator = real.authenticator();
        followRedirects = real.followRedirects();
        followSslRedirects = real.followSslRedirects();
        cookieJar = real.cookieJar();
        cache = real.cache();
        dns = real.dns();
        proxy = real.proxy();
        proxySelector = real.proxySelector();
        proxyAuthenticator = real.proxyAuthenticator();
        socketFactory = real.socketFactory();
        x509TrustManager = real.x509TrustManager();
        // OkHttp's sslSocketFactory() throws for a cleartext-only client, whose x509TrustManager
        // is null, so in that case this field is left null instead of throwing.
        sslSocketFactory = x509TrustManager == null ? null : real.sslSocketFactory();
        protocols = real.protocols();
        connectionSpecs = real.connectionSpecs();
        hostnameVerifier = real.hostnameVerifier();
        certificatePinner = real.certificatePinner();
        certificateChainCleaner = real.certificateChainCleaner();
        connectTimeoutMillis = real.connectTimeoutMillis();
        readTimeoutMillis = real.readTimeoutMillis();
        writeTimeoutMillis = real.writeTimeoutMillis();
        pingIntervalMillis = real.pingIntervalMillis();
        minWebSocketMessageToCompress = real.minWebSocketMessageToCompress();
        connectionPool = real.connectionPool();
    }
}
