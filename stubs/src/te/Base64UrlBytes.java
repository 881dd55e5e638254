package te;

import com.nimbusds.jose.util.Base64URL;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package te): hands on to com.nimbusds (nimbus-jose-jwt). Base64URL. */
public class Base64UrlBytes {
    public final Base64URL nimbus;

    protected Base64UrlBytes(Base64URL nimbus) {
        this.nimbus = nimbus;
    }
}
