package core;

import com.nimbusds.jose.JWEEncrypter;
import com.nimbusds.jose.crypto.RSAEncrypter;

import java.security.interfaces.RSAPublicKey;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package core): hands on to com.nimbusds (nimbus-jose-jwt). RSAEncrypter. */
public class RsaJweEncrypter implements te.JweEncrypter {
    private final RSAPublicKey publicKey;
    private final JweEncryptionContext context = new JweEncryptionContext();

    public RsaJweEncrypter(RSAPublicKey publicKey) {
        this.publicKey = publicKey;
    }

    public JweEncryptionContext getEncryptionContext() {
        return context;
    }

    @Override
    public JWEEncrypter toNimbus() {
        RSAEncrypter encrypter = new RSAEncrypter(publicKey);
        encrypter.getJCAContext().setProvider(context.toNimbus().getProvider());
        return encrypter;
    }
}
