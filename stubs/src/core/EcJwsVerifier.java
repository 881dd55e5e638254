package core;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.crypto.ECDSAVerifier;

import java.security.interfaces.ECPublicKey;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). ECDSAVerifier. */
public class EcJwsVerifier implements JwsVerifier {
    private final ECDSAVerifier nimbus;

    public EcJwsVerifier(ECPublicKey publicKey) throws te.CryptoFailureException {
        try {
            this.nimbus = new ECDSAVerifier(publicKey);
        } catch (JOSEException e) {
            throw new te.CryptoFailureException(e.getMessage(), e);
        }
    }

    @Override
    public JWSVerifier toNimbus() {
        return nimbus;
    }
}
