package com.brirara_nimbusds.jose;

import com.nimbusds.jose.JOSEException;

import java.text.ParseException;

import te.CryptoFailureException;
import te.JweDecrypter;
import te.JweEncrypter;
import te.JweHeader;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (obfuscated member names): hands on to com.nimbusds (nimbus-jose-jwt). JWEObject: a encrypt/decrypt, k serialize, static b parse, b the payload. */
public class JWEObject {
    private final com.nimbusds.jose.JWEObject nimbus;

    public JWEObject(JweHeader header, Payload payload) {
        this(new com.nimbusds.jose.JWEObject(header.nimbus, payload.nimbus));
    }

    private JWEObject(com.nimbusds.jose.JWEObject nimbus) {
        this.nimbus = nimbus;
    }

    public static JWEObject b(String compact) throws ParseException {
        return new JWEObject(com.nimbusds.jose.JWEObject.parse(compact));
    }

    public void a(JweEncrypter encrypter) throws CryptoFailureException {
        try {
            nimbus.encrypt(encrypter.toNimbus());
        } catch (JOSEException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }

    public void a(JweDecrypter decrypter) throws CryptoFailureException {
        try {
            nimbus.decrypt(decrypter.toNimbus());
        } catch (JOSEException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }

    public String k() {
        return nimbus.serialize();
    }

    public Payload b() {
        return new Payload(nimbus.getPayload());
    }
}
