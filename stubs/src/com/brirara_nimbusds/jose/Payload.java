package com.brirara_nimbusds.jose;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (obfuscated member names): hands on to com.nimbusds (nimbus-jose-jwt). Payload. */
public final class Payload {
    final com.nimbusds.jose.Payload nimbus;

    public Payload(String text) {
        this(new com.nimbusds.jose.Payload(text));
    }

    public Payload(byte[] bytes) {
        this(new com.nimbusds.jose.Payload(bytes));
    }

    Payload(com.nimbusds.jose.Payload nimbus) {
        this.nimbus = nimbus;
    }

    @Override
    public String toString() {
        return nimbus.toString();
    }
}
