// Stand-in for the Prism server (outside, can't be had), on mockwebserver at 127.0.0.1: the REST calls of ServerRequests,
// answered from what it was sent, and Web Push messages encrypted as the server sends them.
package stubs;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.net.InetAddress;
import java.util.*;
import java.util.concurrent.*;
import okhttp3.*;
import okhttp3.mockwebserver.*;
import okhttp3.mockwebserver.Dispatcher;
import org.json.JSONObject;

public final class PrismServer extends Dispatcher {
    private static final String BASE = "/api/v1/webpush/subscriptions";
    private static final OkHttpClient HTTP = new OkHttpClient();
    public final MockWebServer server = new MockWebServer();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /** id -> the subscription as last sent, and its device key. */
    public final Map<String, JSONObject> subscriptions = new ConcurrentHashMap<>();
    public final Map<String, String> deviceKeys = new ConcurrentHashMap<>();
    /** Requests without "Bearer " + token get 401; failWith, when not 0, answers every request. */
    public volatile String token = "secret";
    public volatile int failWith;

    public PrismServer() throws Exception {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        String path = request.getPath().substring(BASE.length()), id = path.replaceAll("^/|/device-key$", "");
        if (failWith != 0 || !("Bearer " + token).equals(request.getHeader("Authorization"))) {
            return new MockResponse().setResponseCode(failWith != 0 ? failWith : 401);
        }
        try {
            JSONObject body = request.getBodySize() > 0 ? new JSONObject(request.getBody().readUtf8()) : null;
            if (path.isEmpty()) {
                subscriptions.put(body.getString("id"), body);
                return new MockResponse().setResponseCode(201);
            }
            if (!subscriptions.containsKey(id)) {
                // mockwebserver's own reason for 404 is "Client Error"
                return new MockResponse().setStatus("HTTP/1.1 404 Not Found");
            }
            switch (request.getMethod()) {
                case "POST" -> deviceKeys.put(id, body.getString("deviceKey"));
                case "PUT" -> subscriptions.put(id, body);
                case "DELETE" -> {
                    subscriptions.remove(id);
                    deviceKeys.remove(id);
                }
                default -> {
                    return new MockResponse().setBody(new JSONObject().put("endpoint", subscriptions.get(id).optString("endpoint")).toString());
                }
            }
            return new MockResponse();
        } catch (Exception e) {
            return new MockResponse().setResponseCode(400);
        }
    }

    /** Sends json to the subscription's endpoint, encrypted with its uploaded keys; answers the endpoint's status. */
    public int push(String id, String json) throws Exception {
        JSONObject subscription = subscriptions.get(id), keys = subscription.getJSONObject("keys");
        byte[] body = encrypt(Base64.getUrlDecoder().decode(keys.getString("p256dh")), Base64.getUrlDecoder().decode(keys.getString("auth")), bytes(json));
        // No TTL header is sent, though RFC 8030 requires application servers to send one with
        // each push request.
        try (Response response = HTTP.newCall(new Request.Builder().url(subscription.getString("endpoint"))
                .header("Content-Encoding", "aes128gcm").post(RequestBody.create(body, null)).build()).execute()) {
            return response.code();
        }
    }

    /** An aes128gcm body (RFC 8291): fresh sender key, random salt, record size 4096, one final record. */
    public static byte[] encrypt(byte[] receiverPublicKey65, byte[] authSecret16, byte[] plaintext) {
        return encrypt(receiverPublicKey65, authSecret16, plaintext, (byte) 2);
    }

    /** As above with another final delimiter: a malformed message for tests of the receiver. */
    public static byte[] encrypt(byte[] receiverPublicKey65, byte[] authSecret16, byte[] plaintext, byte delimiter) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            KeyPair sender = generator.generateKeyPair();
            ECPublicKey senderKey = (ECPublicKey) sender.getPublic();
            byte[] senderPoint = new byte[65];
            senderPoint[0] = 4;
            unsigned(senderKey.getW().getAffineX(), senderPoint, 1);
            unsigned(senderKey.getW().getAffineY(), senderPoint, 33);
            ECPoint point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(receiverPublicKey65, 1, 33)),
                new BigInteger(1, Arrays.copyOfRange(receiverPublicKey65, 33, 65)));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(sender.getPrivate());
            agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, senderKey.getParams())), true);
            byte[] info = ByteBuffer.allocate(144).put(bytes("WebPush: info\0")).put(receiverPublicKey65).put(senderPoint).array();
            byte[] ikm = hkdf(authSecret16, agreement.generateSecret(), info, 32);
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(hkdf(salt, ikm, bytes("Content-Encoding: aes128gcm\0"), 16), "AES"),
                new GCMParameterSpec(128, hkdf(salt, ikm, bytes("Content-Encoding: nonce\0"), 12)));
            byte[] padded = Arrays.copyOf(plaintext, plaintext.length + 1);
            padded[plaintext.length] = delimiter;
            // All of it becomes one record: plaintext, then the delimiter, then the 16-byte tag.
            // RFC 8188 holds each record to the declared 4096 bytes, which leaves room for 4079
            // plaintext bytes, and splits longer content over several records.
            byte[] record = cipher.doFinal(padded);
            return ByteBuffer.allocate(86 + record.length).put(salt).putInt(4096).put((byte) 65).put(senderPoint).put(record).array();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hkdf(byte[] salt, byte[] ikm, byte[] info, int length) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(salt, "HmacSHA256"));
        mac.init(new SecretKeySpec(mac.doFinal(ikm), "HmacSHA256"));
        mac.update(info);
        return Arrays.copyOf(mac.doFinal(new byte[] {1}), length);
    }

    private static void unsigned(BigInteger value, byte[] out, int offset) {
        byte[] raw = value.toByteArray();
        int length = Math.min(32, raw.length);
        System.arraycopy(raw, raw.length - length, out, offset + 32 - length, length);
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
