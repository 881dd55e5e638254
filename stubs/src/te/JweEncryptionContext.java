package te;

import com.nimbusds.jose.jca.JWEJCAContext;

import java.security.Provider;

/** Stand-in for the 3-D Secure SDK's renamed copy of Nimbus JOSE+JWT (package te): hands on to com.nimbusds (nimbus-jose-jwt). JWEJCAContext: the providers an operation uses (null: the JCA default). */
public class JweEncryptionContext {
    public Provider provider;
    public Provider keyEncryptionProvider;
    public Provider baseProvider;

    public JWEJCAContext toNimbus() {
        JWEJCAContext context = new JWEJCAContext();
        context.setProvider(provider != null ? provider : baseProvider);
        context.setKeyEncryptionProvider(keyEncryptionProvider);
        return context;
    }
}
