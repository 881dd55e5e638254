package te;

import com.nimbusds.jose.JWEDecrypter;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package te): hands on to com.nimbusds (nimbus-jose-jwt). JWEDecrypter: what JWEObject decrypts with. */
public interface JweDecrypter {
    JWEDecrypter toNimbus() throws CryptoFailureException;
}
