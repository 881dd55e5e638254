package te;

import com.nimbusds.jose.JWECryptoParts;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package te): hands on to com.nimbusds (nimbus-jose-jwt). JWECryptoParts. */
public final class JweCryptoParts {
    public final JWECryptoParts nimbus;

    public JweCryptoParts(JWECryptoParts nimbus) {
        this.nimbus = nimbus;
    }
}
