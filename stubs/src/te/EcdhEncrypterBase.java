package te;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWECryptoParts;
import com.nimbusds.jose.JWEEncrypter;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.impl.ConcatKDF;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;
import com.nimbusds.jose.crypto.impl.ECDH;
import com.nimbusds.jose.jca.JWEJCAContext;
import com.nimbusds.jose.jwk.ECKey;

import java.util.Collections;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Stand-in for ECDHCryptoProvider of the older Nimbus JOSE+JWT that the 3-D Secure SDK bundles (package te), on the
 * served com.nimbusds (nimbus-jose-jwt). The served ECDHCryptoProvider can't take the SDK's encrypter as it is: its
 * encrypters are given the AAD as well (the SDK's encrypt takes the header and clear text only), and the last argument
 * of its encryptWithZ is the AAD, not a content encryption key. An ECDH-ES encrypter whose subclass runs the key
 * agreement and gives the key derivation; only direct key agreement (alg ECDH-ES) is supported.
 */
public abstract class EcdhEncrypterBase implements JWEEncrypter {
    private final JWEJCAContext context = new JWEJCAContext();

    protected EcdhEncrypterBase(ECKey keyPair) {
    }

    public abstract ConcatKDF getConcatKDF();

    public abstract JWECryptoParts encrypt(JWEHeader header, byte[] clearText) throws JOSEException;

    /** The AAD that JWEObject computes from the header is computed again from the header by the content encryption. */
    @Override
    public JWECryptoParts encrypt(JWEHeader header, byte[] clearText, byte[] aad) throws JOSEException {
        return encrypt(header, clearText);
    }

    @Override
    public JWEJCAContext getJCAContext() {
        return context;
    }

    /** Derives the content key from the shared secret Z; contentEncryptionKey must be null. */
    protected JWECryptoParts encryptWithZ(JWEHeader header, SecretKey sharedSecret, byte[] clearText, SecretKey contentEncryptionKey) throws JOSEException {
        if (!JWEAlgorithm.ECDH_ES.equals(header.getAlgorithm()) || contentEncryptionKey != null) {
            throw new JOSEException("Only direct ECDH-ES key agreement is supported");
        }
        SecretKey sharedKey = ECDH.deriveSharedKey(header, sharedSecret, getConcatKDF());
        return ContentCryptoProvider.encrypt(header, clearText, sharedKey, null, context);
    }

    @Override
    public Set<JWEAlgorithm> supportedJWEAlgorithms() {
        return Collections.singleton(JWEAlgorithm.ECDH_ES);
    }

    @Override
    public Set<EncryptionMethod> supportedEncryptionMethods() {
        return ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS;
    }
}
