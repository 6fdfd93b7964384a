// Stand-in for a merged holder: Compose helpers (Dp converter, blend mode, background, drawBehind) and P-256 ECDH helpers
package unnamed;

import android.graphics.BlendMode;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import javax.crypto.KeyAgreement;

public final class ObjectsUtil {
    /**
     * A bare object here, unlike Compose's Dp.VectorConverter, which converts Dp to and from an
     * animation vector.
     */
    public static final Object DP_CONVERTER = new Object();

    public static BlendMode toBlendMode(int composeBlendMode) {
        BlendMode[] modes = BlendMode.values();
        return composeBlendMode >= 0 && composeBlendMode < modes.length ? modes[composeBlendMode] : BlendMode.SRC_OVER;
    }

    /**
     * Chains the given element as is, whereas Compose's background builds its element from a color
     * and a shape.
     */
    public static UiModifier withBackground(UiModifier modifier, BackgroundElement element) {
        return modifier.then((UiModifier) element);
    }

    public static UiModifier withDrawBlock(UiModifier modifier, DrawBlock block) {
        return modifier.then(block);
    }

    public static byte[] sharedSecret(ECPrivateKey privateKey, PublicKey publicKey) throws GeneralSecurityException {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }

    public static ECPublicKey decodePublicKey(byte[] point) throws GeneralSecurityException {
        if (point.length != 65 || point[0] != 4) {
            throw new IllegalArgumentException("Not an uncompressed P-256 point");
        }
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        ECParameterSpec spec = parameters.getParameterSpec(ECParameterSpec.class);
        ECPoint w = new ECPoint(new BigInteger(1, Arrays.copyOfRange(point, 1, 33)), new BigInteger(1, Arrays.copyOfRange(point, 33, 65)));
        return (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(w, spec));
    }
}
