package com.brirara.android;

import com.brirara_nimbusds.jose.crypto.impl.ECDH;

import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import te.Base64UrlBytes;
import te.CryptoFailureException;
import te.EcJwk;
import te.EcdhEncrypterBase;
import te.JweCryptoParts;
import te.JweEncryptionContext;
import te.JweHeader;

/**
 * JWE encrypter that runs ECDH between the given local key pair and a given public key. The KDF
 * inputs are fixed once, at construction.
 */
class EcdhKeyAgreement extends EcdhEncrypterBase {
    private PresetKeyDeriver kdf;
    private EcJwk localKeys;
    private ECPublicKey ephemeralPublicKey;

    @Override
    public te.EcdhKeyDeriver getKeyDeriver() {
        return this.kdf;
    }

    public EcdhKeyAgreement(EcJwk keyPair, ECPublicKey publicKey, String partyVInfo) throws CryptoFailureException {
        super(keyPair);
        this.localKeys = keyPair;
        this.ephemeralPublicKey = publicKey;
        PresetKeyDeriver keyDeriver = new PresetKeyDeriver("SHA-256");
        this.kdf = keyDeriver;
        // The key length and the supplementary public info below are fixed inputs. The other side
        // must use the same values to derive the same key.
        keyDeriver.setKeyLength(128);
        // apu and algorithmId are built from null inputs, so only apv differs between instances.
        this.kdf.setApu(te.EcdhKeyDeriver.encodeString((String) null));
        this.kdf.setAlgorithmId(te.EcdhKeyDeriver.encodeBase64Url((Base64UrlBytes) null));
        // getBytes() uses the platform default charset, which is UTF-8 on Android. A null
        // partyVInfo throws NullPointerException here, during construction.
        this.kdf.setApv(te.EcdhKeyDeriver.encodeBytes(partyVInfo.getBytes()));
        this.kdf.setSuppPubInfo(te.EcdhKeyDeriver.encodeInt(256));
        this.kdf.setSuppPrivInfo(te.EcdhKeyDeriver.encodeNoData());
    }

    @Override
    public JweCryptoParts encrypt(JweHeader header, byte[] payload) throws CryptoFailureException {
        ECPublicKey publicKey = this.ephemeralPublicKey;
        ECPrivateKey privateKey = this.localKeys.toEcPrivateKey();
        JweEncryptionContext context = getJcaContext();
        Provider provider = context.keyEncryptionProvider;
        // Uses the key-encryption provider when one is set, otherwise the general provider from
        // the same context.
        return encryptWithSharedSecret(header, ECDH.deriveSharedSecret(publicKey, privateKey, provider == null ? context.provider : provider), payload, null);
    }
}
