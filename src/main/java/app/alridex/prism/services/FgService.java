/*
 * Runs the foreground push service: it hands the base ForegroundService its shared callback
 * factories, registration counter, worker companion and static reference, and on each sync opens a
 * WebSocket to the push server. sync picks the server URL (pending, stored or default) and derives
 * a WebSocket client from the shared HTTP client. It checks that client's protocol list, builds
 * the upgrade request and hands it to the dispatcher. It then registers the socket as a source,
 * sends a Hello with the stored uaid, and publishes the socket as current under a lock.
 * onStartCommand refreshes the registration counter before the base class handles the start.
 */
package app.alridex.prism.services;

import android.content.Intent;
import android.util.CloseGuard;

import app.alridex.prism.api.data.ClientMessage;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;

import okhttp3.EventListener;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.internal.Util;

import org.symevik.android.distributor.RegistrationCounter;
import org.symevik.android.distributor.Store;
import org.symevik.android.distributor.WorkerCompanion;
import org.symevik.android.distributor.callback.CallbackFactory;
import org.symevik.android.distributor.service.ForegroundService;

import unnamed.ApiUrlState;
import unnamed.AppliedApiUrl;
import unnamed.BatteryCallbacks;
import unnamed.CurrentSocket;
import unnamed.Diagnostics;
import unnamed.HttpClientProvider;
import unnamed.MessageDelivery;
import unnamed.NetworkCallbacks;
import unnamed.PendingApiUrl;
import unnamed.PushSocketListener;
import unnamed.RegistrationTracker;
import unnamed.RestartWorkerCompanion;
import unnamed.ServiceCompanion;
import unnamed.SourceManager;
import unnamed.CallDispatcher;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.HttpRequest;
import unnamed.UpgradeCallTask;
import unnamed.UpgradeCallback;
import unnamed.WebSocketConnection;

/**
 * A {@link ForegroundService} that connects to the push server over a WebSocket.
 */
public final class FgService extends ForegroundService {
  /**
   * Each getter returns a field set once at construction, so repeated calls give the same object.
   */
  @Override
  public final CallbackFactory getNetworkCallbackFactory() {
    return networkCallbackFactory;
  }

  @Override
  public final CallbackFactory getBatteryCallbackFactory() {
    return batteryCallbackFactory;
  }

  @Override
  public final RegistrationCounter getRegistrationCounter() {
    return registrationCounter;
  }

  @Override
  public final AtomicReference getStaticRef() {
    return staticRef;
  }

  @Override
  public final WorkerCompanion getWorkerCompanion() {
    return workerCompanion;
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // Refreshing first means the base class sees up-to-date registration counts when it handles
    // this start.
    registrationCounter.refresh(this);
    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public final void sync(MessageDelivery distributor) {
    // The listener is bound to this service and the given distributor, and its store supplies the
    // preferences read below.
    PushSocketListener connection = new PushSocketListener(this, distributor);
    Store store = connection.store;

    // A pending API URL is taken once; otherwise the stored one or the default server is used.
    AtomicReference current = ApiUrlState.current;
    ApiUrlState state = (ApiUrlState) current.get();
    String parent;
    if (state instanceof PendingApiUrl) {
      parent = ((PendingApiUrl) state).url;
      current.set(new AppliedApiUrl(parent));
    } else {
      parent = null;
    }
    // A PendingApiUrl whose url is null also lands here, so it falls back to the saved "api_url"
    // and then to the built-in default server.
    if (parent == null) {
      String saved = store.getSharedPreferences().getString("api_url", null);
      parent = saved == null ? "https://push.services.mozilla.com" : saved;
    }
    // uaid may be null when none was saved; it is passed unchanged into the Hello sent at the end.
    String callback = connection.store.getSharedPreferences().getString("uaid", null);

    Request.Builder request = new Request.Builder();
    request.url(parent);
    HttpRequest built = new HttpRequest(request);

    HttpClient client = (HttpClient) HttpClientProvider.client.getValue();
    WebSocketConnection socket = new WebSocketConnection(client.taskRunner, built, connection,
      new Random(), client.pingIntervalMillis, client.B, client.minWebSocketMessageToCompress);
    // A request that already carries its own extensions header fails the socket instead of
    // connecting; no call is enqueued, but the steps after this if/else still run.
    boolean hasOriginalExtensions = built.headers.get("Sec-WebSocket-Extensions") != null;
    if (hasOriginalExtensions) {
      ProtocolException cause = new ProtocolException(
        "Request header not permitted: 'Sec-WebSocket-Extensions'");
      WebSocketConnection.failWebSocket(socket, cause, null, 6);
    } else {
      // Every setting of the shared client is copied, so the WebSocket client shares its
      // dispatcher, connection pool and task runner while its protocols and event listener can be
      // changed independently.
      HttpClientBuilder builder = new HttpClientBuilder();
      builder.dispatcher = client.dispatcher;
      builder.connectionPool = client.connectionPool;

      CollectionsKt.addAll(builder.interceptors, client.interceptors);
      CollectionsKt.addAll(builder.networkInterceptors, client.networkInterceptors);
      builder.eventListenerFactory = client.eventListenerFactory;
      builder.retryOnConnectionFailure = client.retryOnConnectionFailure;
      builder.authenticator = client.authenticator;
      builder.followRedirects = client.followRedirects;
      builder.followSslRedirects = client.followSslRedirects;
      builder.cookieJar = client.cookieJar;
      builder.cache = client.cache;
      builder.dns = client.dns;
      builder.proxy = client.proxy;
      builder.proxySelector = client.proxySelector;
      builder.proxyAuthenticator = client.proxyAuthenticator;
      builder.socketFactory = client.socketFactory;
      builder.sslSocketFactory = client.sslSocketFactory;
      builder.x509TrustManager = client.x509TrustManager;
      builder.protocols = client.protocols;
      builder.connectionSpecs = client.connectionSpecs;
      builder.hostnameVerifier = client.hostnameVerifier;
      builder.certificatePinner = client.certificatePinner;
      builder.certificateChainCleaner = client.certificateChainCleaner;
      builder.connectTimeout = client.connectTimeoutMillis;
      builder.readTimeout = client.readTimeoutMillis;
      builder.writeTimeout = client.writeTimeoutMillis;
      builder.pingInterval = client.pingIntervalMillis;
      builder.minWebSocketMessageToCompress = client.minWebSocketMessageToCompress;
      builder.C = (short) client.B;
      builder.routeDatabase = client.routeDatabase;
      builder.taskRunner = client.taskRunner;

      // This replaces the value copied into eventListenerFactory above.
      builder.eventListenerFactory = Util.asFactory(EventListener.NONE);

      // The checks go in order, and any failure returns from sync, which skips source
      // registration, the Hello and the CurrentSocket update: at least one of h2_prior_knowledge
      // or HTTP/1.1 is required, h2_prior_knowledge must stand alone, HTTP/1.0 and null are
      // rejected.
      List<Protocol> protocols = new ArrayList<>(WebSocketConnection.ONLY_HTTP1);
      if (!protocols.contains(Protocol.H2_PRIOR_KNOWLEDGE)
        && !protocols.contains(Protocol.HTTP_1_1)) {
        Diagnostics.invalidList(protocols, "protocols must contain h2_prior_knowledge or http/1.1: ");
        return;
      } else if (protocols.contains(Protocol.H2_PRIOR_KNOWLEDGE)
        && protocols.size() > 1) {
        Diagnostics.invalidList(protocols, "protocols containing h2_prior_knowledge cannot use other protocols: ");
        return;
      } else if (protocols.contains(Protocol.HTTP_1_0)) {
        Diagnostics.invalidList(protocols, "protocols must not contain http/1.0: ");
        return;
      } else if (protocols.contains(null)) {
        Diagnostics.invalidInput("protocols must not contain null");
        return;
      } else {
        // After SPDY_3 is removed, a list that differs from the copied one drops the copied route
        // database, and the list is stored wrapped as unmodifiable.
        protocols.remove(Protocol.SPDY_3);
        if (!protocols.equals(builder.protocols)) {
          builder.routeDatabase = null;
        }
        List<Protocol> immutable = Collections.unmodifiableList(protocols);
        builder.protocols = immutable;
      }

      HttpClient webSocketClient = new HttpClient(builder);
      Request.Builder requestBuilder = built.newBuilder();
      // These are the WebSocket handshake headers: version 13 is the RFC 6455 protocol version,
      // the key comes from the socket, and permessage-deflate requests compression.
      requestBuilder.header("Upgrade", "websocket");
      requestBuilder.header("Connection", "Upgrade");
      requestBuilder.header("Sec-WebSocket-Key", socket.key);
      requestBuilder.header("Sec-WebSocket-Version", "13");
      requestBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate");
      HttpRequest requested = new HttpRequest(requestBuilder);
      HttpCall call = new HttpCall(webSocketClient, requested, true);
      // The socket keeps a reference to the call that carries its upgrade request.
      socket.call = call;
      UpgradeCallback responseFeedback = new UpgradeCallback(socket, requested);
      // The executed flag lets a call be enqueued only once; if it was already set, sync returns
      // before the socket is registered or published.
      if (!call.executed.compareAndSet(false, true)) {
        Diagnostics.checkFailed("Already Executed");
        return;
      }

      // The CloseGuard records where the call was opened, with response.body().close() named as
      // the expected cleanup, and is stored on the call.
      CloseGuard guard = new CloseGuard();
      guard.open("response.body().close()");
      call.callStackTrace = guard;

      // getClass() is used here only for its NullPointerException when eventListener or the
      // dispatcher is null.
      call.eventListener.getClass();
      CallDispatcher dispatcher = webSocketClient.dispatcher;
      UpgradeCallTask task = new UpgradeCallTask(call, responseFeedback);
      dispatcher.getClass();
      // The call is handed to the client's dispatcher as a task rather than executed on this
      // thread.
      CallDispatcher.enqueue(dispatcher, task, null, null, 6);
    }

    SourceManager.INSTANCE.newSource(socket);
    ClientMessage.Hello sent = new ClientMessage.Hello(callback);
    sent.send(socket);

    // The socket and its cleared state are written under one lock, so readers that take the same
    // lock never see the new socket paired with an old state.
    synchronized (CurrentSocket.lock) {
      CurrentSocket.socket = socket;
      CurrentSocket.socketState = null;
    }
  }

  public static final ServiceCompanion defaultConfig = new ServiceCompanion((byte) 24);
  public final NetworkCallbacks networkCallbackFactory = NetworkCallbacks.INSTANCE;
  public final BatteryCallbacks batteryCallbackFactory = BatteryCallbacks.INSTANCE;
  public final RegistrationTracker registrationCounter = RegistrationTracker.INSTANCE;
  public final RestartWorkerCompanion workerCompanion = RestartWorker.Companion;
  /**
   * Static fields are initialized before any instance exists, so this copies the non-null shared
   * holder and every instance returns the same AtomicReference.
   */
  public final AtomicReference staticRef = staticRefHolder;

  public static final AtomicReference staticRefHolder = new AtomicReference<>(null);
  public static final Class serviceClass = FgService.class;
}
