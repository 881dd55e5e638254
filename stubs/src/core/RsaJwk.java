package core;

import com.nimbusds.jose.jwk.RSAKey;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). RSAKey. */
public class RsaJwk extends Jwk {
    public final Base64UrlBytes modulus;
    public final Base64UrlBytes exponent;

    RsaJwk(RSAKey nimbus) {
        this.modulus = new Base64UrlBytes(nimbus.getModulus());
        this.exponent = new Base64UrlBytes(nimbus.getPublicExponent());
    }
}
