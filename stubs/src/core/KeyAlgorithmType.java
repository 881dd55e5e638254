package core;

import com.nimbusds.jose.EncryptionMethod;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). EncryptionMethod: the content encryption of the SDK's JWEs (A128CBC-HS256). */
public final class KeyAlgorithmType {
    public static final KeyAlgorithmType ENCRYPTION = new KeyAlgorithmType(EncryptionMethod.A128CBC_HS256);

    public final EncryptionMethod nimbus;

    private KeyAlgorithmType(EncryptionMethod nimbus) {
        this.nimbus = nimbus;
    }
}
