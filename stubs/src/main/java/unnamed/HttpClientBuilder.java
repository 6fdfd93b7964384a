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
    /**
     * Fields start at Java defaults (null, false, 0), not at OkHttp's builder defaults such as
     * following redirects and 10-second timeouts, and build passes each one on as it is.
     */
    public CallDispatcher dispatcher;
    public ConnectionPool connectionPool;
    public final List<Interceptor> interceptors = new ArrayList<>();
    public final List<Interceptor> networkInterceptors = new ArrayList<>();
    public EventListener.Factory eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public Authenticator authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public CookieJar cookieJar;
    public Cache cache;
    public Dns dns;
    public Proxy proxy;
    public ProxySelector proxySelector;
    public Authenticator proxyAuthenticator;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager x509TrustManager;
    public List<Protocol> protocols;
    public List<ConnectionSpec> connectionSpecs;
    public HostnameVerifier hostnameVerifier;
    public CertificatePinner certificatePinner;
    public CertificateChainCleaner certificateChainCleaner;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;
    public long minWebSocketMessageToCompress;
    public short C;
    public Object routeDatabase;
    public TaskRunner taskRunner;

    /**
     * build ignores certificateChainCleaner, routeDatabase and taskRunner, and a timeout left at 0
     * means no timeout to OkHttp.
     */
    public final OkHttpClient build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .dispatcher(dispatcher.real).connectionPool(connectionPool).eventListenerFactory(eventListenerFactory)
            .retryOnConnectionFailure(retryOnConnectionFailure).authenticator(authenticator)
            .followRedirects(followRedirects).followSslRedirects(followSslRedirects)
            .cookieJar(cookieJar).cache(cache).dns(dns).proxy(proxy).proxySelector(proxySelector)
            .proxyAuthenticator(proxyAuthenticator).socketFactory(socketFactory).connectionSpecs(connectionSpecs)
            .hostnameVerifier(hostnameVerifier).certificatePinner(certificatePinner)
            .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).readTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS).pingInterval(pingInterval, TimeUnit.MILLISECONDS)
            .minWebSocketMessageToCompress(minWebSocketMessageToCompress);
        builder.interceptors().addAll(interceptors);
        builder.networkInterceptors().addAll(networkInterceptors);
        if (sslSocketFactory != null && x509TrustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        }
        return builder.protocols(protocols).build();
    }
}
