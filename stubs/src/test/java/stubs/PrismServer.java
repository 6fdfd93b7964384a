// Stand-in for the Prism server (outside, can't be had), on mockwebserver at 127.0.0.1: Web Push messages encrypted as the server sends them.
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

public final class PrismServer {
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
