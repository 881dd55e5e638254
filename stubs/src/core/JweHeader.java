package core;

import com.nimbusds.jose.JWEHeader;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). JWEHeader. */
public class JweHeader extends te.JweHeader {
    /** JWEHeader.Builder; keyId and ephemeralPublicKey are left out when null. */
    public static class JweHeaderBuilder {
        private final JweAlgorithm algorithm;
        private final KeyAlgorithmType encryptionMethod;
        public String keyId;
        public EcJwk ephemeralPublicKey;

        public JweHeaderBuilder(JweAlgorithm algorithm, KeyAlgorithmType encryptionMethod) {
            this.algorithm = algorithm;
            this.encryptionMethod = encryptionMethod;
        }

        public JweHeader build() {
            return new JweHeader(new JWEHeader.Builder(algorithm.nimbus, encryptionMethod.nimbus).keyID(keyId)
                    .ephemeralPublicKey(ephemeralPublicKey == null ? null : ephemeralPublicKey.nimbus).build());
        }
    }

    public JweHeader(JWEHeader nimbus) {
        super(nimbus);
    }
}
