package core;

import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.crypto.RSASSAVerifier;

import java.security.interfaces.RSAPublicKey;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). RSASSAVerifier. */
public class RsaJwsVerifier implements JwsVerifier {
    private final RSASSAVerifier nimbus;

    public RsaJwsVerifier(RSAPublicKey publicKey) {
        this.nimbus = new RSASSAVerifier(publicKey);
    }

    @Override
    public JWSVerifier toNimbus() {
        return nimbus;
    }
}
