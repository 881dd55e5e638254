package te;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWECryptoParts;
import com.nimbusds.jose.JWEEncrypter;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;
import com.nimbusds.jose.crypto.impl.ECDH;
import com.nimbusds.jose.jca.JWEJCAContext;

import java.util.Collections;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package te): hands on to com.nimbusds (nimbus-jose-jwt). ECDHCryptoProvider: an ECDH-ES encrypter whose subclass runs the key agreement and gives the
 * key deriver. Only direct key agreement (alg ECDH-ES) is supported.
 */
public abstract class EcdhEncrypterBase implements JweEncrypter {
    private final JweEncryptionContext context = new JweEncryptionContext();

    protected EcdhEncrypterBase(EcJwk keyPair) {
    }

    public abstract EcdhKeyDeriver getKeyDeriver();

    public abstract JweCryptoParts encrypt(JweHeader header, byte[] clearText) throws CryptoFailureException;

    public JweEncryptionContext getJcaContext() {
        return context;
    }

    public JweEncryptionContext getEncryptionContext() {
        return context;
    }

    /** Derives the content key from the shared secret Z; contentEncryptionKey must be null. */
    protected JweCryptoParts encryptWithSharedSecret(JweHeader header, SecretKey sharedSecret, byte[] clearText, SecretKey contentEncryptionKey) throws CryptoFailureException {
        try {
            if (!JWEAlgorithm.ECDH_ES.equals(header.nimbus.getAlgorithm()) || contentEncryptionKey != null) {
                throw new JOSEException("Only direct ECDH-ES key agreement is supported");
            }
            SecretKey sharedKey = ECDH.deriveSharedKey(header.nimbus, sharedSecret, getKeyDeriver().toNimbus());
            return new JweCryptoParts(ContentCryptoProvider.encrypt(header.nimbus, clearText, sharedKey, null, context.toNimbus()));
        } catch (JOSEException e) {
            throw new CryptoFailureException(e.getMessage(), e);
        }
    }

    @Override
    public JWEEncrypter toNimbus() {
        return new JWEEncrypter() {
            @Override
            public JWECryptoParts encrypt(JWEHeader header, byte[] clearText, byte[] aad) throws JOSEException {
                try {
                    return EcdhEncrypterBase.this.encrypt(new JweHeader(header), clearText).nimbus;
                } catch (CryptoFailureException e) {
                    throw new JOSEException(e.getMessage(), e);
                }
            }

            @Override
            public Set<JWEAlgorithm> supportedJWEAlgorithms() {
                return Collections.singleton(JWEAlgorithm.ECDH_ES);
            }

            @Override
            public Set<EncryptionMethod> supportedEncryptionMethods() {
                return ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS;
            }

            @Override
            public JWEJCAContext getJCAContext() {
                return context.toNimbus();
            }
        };
    }
}
