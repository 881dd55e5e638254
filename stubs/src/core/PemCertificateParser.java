package core;

import com.nimbusds.jose.util.Base64;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). the Base64 body of a PEM block (white space and quotes dropped) decoded to DER. */
public final class PemCertificateParser {
    private final String body;

    public PemCertificateParser(String body) {
        this.body = body;
    }

    public byte[] toDerBytes() {
        return new Base64(body.replaceAll("[\\s\"]", "").replace("\\n", "")).decode();
    }
}
