package core;

import com.nimbusds.jose.util.Base64URL;

import java.math.BigInteger;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). Base64URL. */
public class Base64UrlBytes extends te.Base64UrlBytes {
    public Base64UrlBytes(Base64URL nimbus) {
        super(nimbus);
    }

    public static Base64UrlBytes fromBytes(byte[] bytes) {
        return new Base64UrlBytes(Base64URL.encode(bytes));
    }

    public BigInteger toBigInteger() {
        return nimbus.decodeToBigInteger();
    }
}
