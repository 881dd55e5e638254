package te;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.jwk.ECKey;

import java.security.interfaces.ECPrivateKey;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package te): hands on to com.nimbusds (nimbus-jose-jwt). ECKey. */
public class EcJwk extends core.Jwk {
    public final ECKey nimbus;

    protected EcJwk(ECKey nimbus) {
        this.nimbus = nimbus;
    }

    public ECPrivateKey toEcPrivateKey() throws CryptoFailureException {
        try {
            return nimbus.toECPrivateKey();
        } catch (JOSEException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }
}
