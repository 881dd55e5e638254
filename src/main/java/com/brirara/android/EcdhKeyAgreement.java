/*
 * Derives a JWE content-encryption key by ECDH between the local key pair and the peer public key
 * given at construction. The ConcatKDF inputs are all fixed in the constructor. getConcatKDF hands
 * that preset deriver to the inherited encryption path. encrypt computes the shared secret from
 * the stored keys and passes it to encryptWithZ.
 */
package com.brirara.android;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWECryptoParts;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.impl.ConcatKDF;
import com.nimbusds.jose.crypto.impl.ECDH;
import com.nimbusds.jose.jca.JWEJCAContext;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.util.Base64URL;

import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import te.EcdhEncrypterBase;

class EcdhKeyAgreement extends EcdhEncrypterBase {
    private PresetKeyDeriver kdf;
    private ECKey localKeys;
    private ECPublicKey ephemeralPublicKey;

    @Override
    public ConcatKDF getConcatKDF() {
        return this.kdf;
    }

    /**
     * The KDF produces a 128-bit key with SHA-256. apu and the algorithm ID are encoded from null,
     * and apv holds the bytes of partyVInfo in the platform default charset, length-prefixed.
     * suppPubInfo carries 256. partyVInfo must be non-null.
     */
    public EcdhKeyAgreement(ECKey keyPair, ECPublicKey publicKey, String partyVInfo) throws JOSEException {
        super(keyPair);
        this.localKeys = keyPair;
        this.ephemeralPublicKey = publicKey;
        PresetKeyDeriver keyDeriver = new PresetKeyDeriver("SHA-256");
        this.kdf = keyDeriver;
        keyDeriver.setKeyLength(128);
        this.kdf.setApu(ConcatKDF.encodeStringData(null));
        this.kdf.setAlgorithmId(ConcatKDF.encodeDataWithLength((Base64URL) null));
        this.kdf.setApv(ConcatKDF.encodeDataWithLength(partyVInfo.getBytes()));
        this.kdf.setSuppPubInfo(ConcatKDF.encodeIntData(256));
        this.kdf.setSuppPrivInfo(ConcatKDF.encodeNoData());
    }

    @Override
    public JWECryptoParts encrypt(JWEHeader header, byte[] payload) throws JOSEException {
        ECPublicKey publicKey = this.ephemeralPublicKey;
        ECPrivateKey privateKey = this.localKeys.toECPrivateKey();
        JWEJCAContext context = getJCAContext();
        Provider provider = context.getKeyEncryptionProvider();
        // The key-encryption provider is used when one is set; otherwise the context's general
        // provider is used.
        return encryptWithZ(header, ECDH.deriveSharedSecret(publicKey, privateKey, provider == null ? context.getProvider() : provider), payload, null);
    }
}
