package com.brirara_nimbusds.jose;

import com.nimbusds.jose.JOSEException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import core.JwsVerifier;
import te.CryptoFailureException;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (obfuscated member names): hands on to com.nimbusds (nimbus-jose-jwt). JWSObject: static b parse, d the header, a verify, b the payload. */
public class JWSObject {
    /** JWSHeader: m is the x5c certificate chain (null when absent). */
    public static final class Header {
        public final List<Base64Value> m;

        Header(List<com.nimbusds.jose.util.Base64> chain) {
            if (chain == null) {
                m = null;
            } else {
                m = new ArrayList<>();
                for (com.nimbusds.jose.util.Base64 value : chain) {
                    m.add(new Base64Value(value));
                }
            }
        }
    }

    /** Base64: a the decoded bytes. */
    public static final class Base64Value {
        private final com.nimbusds.jose.util.Base64 nimbus;

        Base64Value(com.nimbusds.jose.util.Base64 nimbus) {
            this.nimbus = nimbus;
        }

        public byte[] a() {
            return nimbus.decode();
        }
    }

    private final com.nimbusds.jose.JWSObject nimbus;

    private JWSObject(com.nimbusds.jose.JWSObject nimbus) {
        this.nimbus = nimbus;
    }

    public static JWSObject b(String compact) throws ParseException {
        return new JWSObject(com.nimbusds.jose.JWSObject.parse(compact));
    }

    public Header d() {
        return new Header(nimbus.getHeader().getX509CertChain());
    }

    public boolean a(JwsVerifier verifier) throws CryptoFailureException {
        try {
            return nimbus.verify(verifier.toNimbus());
        } catch (JOSEException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }

    public Payload b() {
        return new Payload(nimbus.getPayload());
    }
}
