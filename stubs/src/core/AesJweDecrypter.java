package core;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEDecrypter;
import com.nimbusds.jose.crypto.AESDecrypter;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). AESDecrypter: AES key unwrap with the given key. */
public class AesJweDecrypter implements te.JweDecrypter {
    private final byte[] key;
    private final JweEncryptionContext context = new JweEncryptionContext();

    public AesJweDecrypter(byte[] key) {
        this.key = key;
    }

    public JweEncryptionContext getEncryptionContext() {
        return context;
    }

    @Override
    public JWEDecrypter toNimbus() throws te.CryptoFailureException {
        try {
            AESDecrypter decrypter = new AESDecrypter(key);
            decrypter.getJCAContext().setProvider(context.toNimbus().getProvider());
            return decrypter;
        } catch (JOSEException e) {
            throw new te.CryptoFailureException(e.getMessage(), e);
        }
    }
}
