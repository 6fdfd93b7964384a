// Stand-in for OkHttp's DeferredSocketAdapter.Factory (renamed: matchesSocket, create).
package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.SocketAdapter;

public interface SocketAdapterSource {
    boolean isConscryptSocket(SSLSocket sslSocket);

    SocketAdapter findOpenSslSocket(SSLSocket sslSocket) throws NoSuchMethodException;
}
