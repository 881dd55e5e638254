package core;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.jwk.ECKey;

import java.math.BigInteger;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import org.json.JSONObject;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). ECKey. */
public class EcJwk extends te.EcJwk {
    /** ECKey.Builder; privateKey is the "d" value, null for a public key. */
    public static class EcJwkBuilder {
        private final EcCurve curve;
        private final ECPublicKey publicKey;
        public Base64UrlBytes privateKey;

        public EcJwkBuilder(EcCurve curve, ECPublicKey publicKey) {
            this.curve = curve;
            this.publicKey = publicKey;
        }

        public EcJwk build() {
            return new EcJwk(new ECKey.Builder(curve.nimbus, publicKey).d(privateKey == null ? null : privateKey.nimbus).build());
        }
    }

    EcJwk(ECKey nimbus) {
        super(nimbus);
    }

    public static Base64UrlBytes encodeCoordinate(BigInteger value, int fieldSizeBits) {
        return new Base64UrlBytes(ECKey.encodeCoordinate(fieldSizeBits, value));
    }

    public EcJwk toPublicJwk() {
        return new EcJwk(nimbus.toPublicJWK());
    }

    public ECPublicKey toPublicKey() throws te.CryptoFailureException {
        try {
            return nimbus.toECPublicKey();
        } catch (JOSEException e) {
            throw new te.CryptoFailureException(e.getMessage(), e);
        }
    }

    public ECPrivateKey toPrivateKey() throws te.CryptoFailureException {
        return toEcPrivateKey();
    }

    public JSONObject toJsonObject() {
        return new JSONObject(nimbus.toJSONObject());
    }
}
