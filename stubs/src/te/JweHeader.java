package te;

import com.nimbusds.jose.JWEHeader;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package te): hands on to com.nimbusds (nimbus-jose-jwt). JWEHeader. */
public class JweHeader {
    public final JWEHeader nimbus;

    public JweHeader(JWEHeader nimbus) {
        this.nimbus = nimbus;
    }
}
