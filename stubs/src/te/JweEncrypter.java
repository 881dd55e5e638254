package te;

import com.nimbusds.jose.JWEEncrypter;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package te): hands on to com.nimbusds (nimbus-jose-jwt). JWEEncrypter: what JWEObject encrypts with. */
public interface JweEncrypter {
    JWEEncrypter toNimbus() throws CryptoFailureException;
}
