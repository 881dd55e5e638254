package com.brirara_nimbusds.jose.crypto.impl;

import com.nimbusds.jose.JOSEException;

import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import javax.crypto.SecretKey;

import te.CryptoFailureException;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (obfuscated member names): hands on to com.nimbusds (nimbus-jose-jwt). ECDH: the raw shared secret Z of an EC key agreement (a is the same as deriveSharedSecret). */
public final class ECDH {
    private ECDH() {
    }

    public static SecretKey deriveSharedSecret(ECPublicKey publicKey, ECPrivateKey privateKey, Provider provider) throws CryptoFailureException {
        try {
            return com.nimbusds.jose.crypto.impl.ECDH.deriveSharedSecret(publicKey, privateKey, provider);
        } catch (JOSEException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }

    public static SecretKey a(ECPublicKey publicKey, ECPrivateKey privateKey, Provider provider) throws CryptoFailureException {
        return deriveSharedSecret(publicKey, privateKey, provider);
    }
}
