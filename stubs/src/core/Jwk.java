package core;

import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.RSAKey;

import java.text.ParseException;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). JWK: an EC key gives EcJwk, an RSA key RsaJwk. */
public abstract class Jwk {
    public static Jwk parse(String json) throws ParseException {
        JWK jwk = JWK.parse(json);
        if (jwk instanceof ECKey) {
            return new EcJwk((ECKey) jwk);
        }
        if (jwk instanceof RSAKey) {
            return new RsaJwk((RSAKey) jwk);
        }
        throw new ParseException("Unsupported key type " + jwk.getKeyType(), 0);
    }
}
