package core;

import com.nimbusds.jose.JWEAlgorithm;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). JWEAlgorithm. */
public final class JweAlgorithm {
    public static final JweAlgorithm RSA_OAEP = new JweAlgorithm(JWEAlgorithm.RSA_OAEP);
    public static final JweAlgorithm ECDH_ES = new JweAlgorithm(JWEAlgorithm.ECDH_ES);
    public static final JweAlgorithm ECDH_ES_A128KW = new JweAlgorithm(JWEAlgorithm.ECDH_ES_A128KW);
    public static final JweAlgorithm A128KW = new JweAlgorithm(JWEAlgorithm.A128KW);

    public final JWEAlgorithm nimbus;

    private JweAlgorithm(JWEAlgorithm nimbus) {
        this.nimbus = nimbus;
    }
}
