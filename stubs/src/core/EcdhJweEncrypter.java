package core;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEEncrypter;
import com.nimbusds.jose.crypto.AESEncrypter;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). AESEncrypter: AES key wrap with the given key. */
public class EcdhJweEncrypter implements te.JweEncrypter {
    private final byte[] key;
    private final JweEncryptionContext context = new JweEncryptionContext();

    public EcdhJweEncrypter(byte[] key) {
        this.key = key;
    }

    public JweEncryptionContext getEncryptionContext() {
        return context;
    }

    @Override
    public JWEEncrypter toNimbus() throws te.CryptoFailureException {
        try {
            AESEncrypter encrypter = new AESEncrypter(key);
            encrypter.getJCAContext().setProvider(context.toNimbus().getProvider());
            return encrypter;
        } catch (JOSEException e) {
            throw new te.CryptoFailureException(e.getMessage(), e);
        }
    }
}
