package app.alridex.prism.services;

import android.content.Intent;
import android.util.CloseGuard;

import app.alridex.prism.api.data.ClientMessage;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;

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
import unnamed.NetworkCallbacks;
import unnamed.PendingApiUrl;
import unnamed.PushSocketListener;
import unnamed.RegistrationTracker;
import unnamed.RestartWorkerCompanion;
import unnamed.ServiceCompanion;
import unnamed.SourceManager;
import unnamed.bk1;
import unnamed.fc0;
import unnamed.fk0;
import unnamed.hf0;
import unnamed.hz;
import unnamed.je1;
import unnamed.kj2;
import unnamed.l3;
import unnamed.RequestBuilder;
import unnamed.q71;
import unnamed.qj1;
import unnamed.r71;
import unnamed.HttpClient;
import unnamed.HttpCall;
import unnamed.HttpRequest;
import unnamed.yi1;

/**
 * A {@link ForegroundService} that connects to the push server over a WebSocket.
 */
public final class FgService extends ForegroundService {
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
    // The registration count is refreshed on every start command, before the base class handles
    // the intent.
    registrationCounter.refresh(this);
    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public final void sync(fc0 distributor) {
    PushSocketListener connection = new PushSocketListener(this, distributor);
    Store store = connection.store;

    // A pending API URL is taken once; otherwise the stored one or the default server is used.
    AtomicReference current = ApiUrlState.current;
    ApiUrlState state = (ApiUrlState) current.get();
    String parent;
    if (state instanceof PendingApiUrl) {
      parent = ((PendingApiUrl) state).url;
      // Replacing the pending state means a later sync finds no pending URL and falls back to the
      // stored one.
      current.set(new AppliedApiUrl(parent));
    } else {
      parent = null;
    }
    if (parent == null) {
      String saved = store.getSharedPreferences().getString("api_url", null);
      // The default server is used only when no "api_url" preference exists.
      parent = saved == null ? "https://push.services.mozilla.com" : saved;
    }
    // May be null when none is stored; it is passed unchanged to the Hello message.
    String callback = connection.store.getSharedPreferences().getString("uaid", null);

    RequestBuilder request = new RequestBuilder((byte) 5);
    request.r(parent);
    HttpRequest built = new HttpRequest(request);

    HttpClient factory = (HttpClient) HttpClientProvider.client.getValue();
    bk1 socket = new bk1(factory.D, built, connection, new Random(), factory.z, factory.B,
      factory.A);
    // The incoming request must not carry its own Sec-WebSocket-Extensions header, since one is
    // added below; if it does, the socket fails with a ProtocolException and no call is made.
    boolean hasOriginalExtensions = ((hf0) built.d).a("Sec-WebSocket-Extensions") != null;
    if (hasOriginalExtensions) {
      ProtocolException cause = new ProtocolException(
        "Request header not permitted: 'Sec-WebSocket-Extensions'");
      bk1.d(socket, cause, null, 6);
    } else {
      // A new builder is copied field by field from the shared client, so the changes below do not
      // alter the shared instance.
      r71 client = new r71();
      client.a = factory.a;
      client.b = factory.E;

      CollectionsKt.addAll(client.c, factory.b);
      CollectionsKt.addAll(client.d, factory.c_2);
      client.e = factory.d;
      client.f = factory.e;
      client.g = factory.f;
      client.h = factory.g;
      client.i = factory.h;
      client.j = factory.i;
      client.k = factory.j;
      client.l = factory.k;
      client.m = factory.l;
      client.n = factory.m;
      client.o = factory.n;
      client.p = factory.o;
      client.q = factory.p;
      client.r = factory.q;
      client.s = factory.r;
      client.t = factory.s;
      client.u = factory.t;
      client.v = factory.u;
      client.w = factory.v;
      client.x = factory.w;
      client.y = factory.x;
      client.z = factory.y;
      client.A = factory.z;
      client.B = factory.A;
      client.C = (short) factory.B;
      client.D = factory.C;
      client.E = factory.D;

      TimeZone timeZone = kj2.a;
      // This replaces the value copied into e above.
      client.e = new q71((byte) 18);

      List<yi1> protocols = new ArrayList<>(bk1.x);
      // Protocol rules: h2_prior_knowledge or http/1.1 is required, h2_prior_knowledge must stand
      // alone, and http/1.0 and null are rejected. Any violation returns from sync before the
      // socket is registered or Hello is sent.
      if (!protocols.contains(yi1.H2_PRIOR_KNOWLEDGE)
        && !protocols.contains(yi1.HTTP_1_1)) {
        q71.j(protocols, "protocols must contain h2_prior_knowledge or http/1.1: ");
        return;
      } else if (protocols.contains(yi1.H2_PRIOR_KNOWLEDGE)
        && protocols.size() > 1) {
        q71.j(protocols, "protocols containing h2_prior_knowledge cannot use other protocols: ");
        return;
      } else if (protocols.contains(yi1.HTTP_1_0)) {
        q71.j(protocols, "protocols must not contain http/1.0: ");
        return;
      } else if (protocols.contains(null)) {
        Diagnostics.u("protocols must not contain null");
        return;
      } else {
        // SPDY_3 is dropped silently rather than rejected.
        protocols.remove(yi1.SPDY_3);
        if (!protocols.equals(client.s)) {
          client.D = null;
        }
        List<yi1> immutable = Collections.unmodifiableList(protocols);
        client.s = immutable;
      }

      HttpClient webSocketClient = new HttpClient(client);
      RequestBuilder requestBuilder = built.b();
      requestBuilder.n("Upgrade", "websocket");
      requestBuilder.n("Connection", "Upgrade");
      requestBuilder.n("Sec-WebSocket-Key", socket.g);
      // Version 13 is the RFC 6455 WebSocket version.
      requestBuilder.n("Sec-WebSocket-Version", "13");
      requestBuilder.n("Sec-WebSocket-Extensions", "permessage-deflate");
      HttpRequest requested = new HttpRequest(requestBuilder);
      HttpCall call = new HttpCall(webSocketClient, requested, true);
      socket.h = call;
      fk0 responseFeedback = new fk0(socket, requested);
      // The flag lets a call run at most once; a second attempt reports "Already Executed" and
      // returns before the socket is registered.
      if (!call.k.compareAndSet(false, true)) {
        Diagnostics.q("Already Executed");
        return;
      }

      l3 holder = je1.a;
      CloseGuard guard = new CloseGuard();
      // The guard is opened for this call so an unclosed response body can be reported.
      guard.open("response.body().close()");
      call.l = guard;

      call.i.getClass();
      hz dispatcher = webSocketClient.a;
      qj1 task = new qj1(call, responseFeedback);
      dispatcher.getClass();
      hz.c(dispatcher, task, null, null, 6);
    }

    // Also reached after the header check failed, so that socket is registered and sent Hello as
    // well.
    SourceManager.INSTANCE.newSource(socket);
    ClientMessage.Hello sent = new ClientMessage.Hello(callback);
    sent.send(socket);

    // Socket and state are replaced together under the lock, so readers never see the new socket
    // paired with the old state.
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
   * Every instance exposes the same static reference, so all service instances share it.
   */
  public final AtomicReference staticRef = staticRefHolder;

  public static final AtomicReference staticRefHolder = new AtomicReference<>(null);
  public static final Class serviceClass = FgService.class;
}
