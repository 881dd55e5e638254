package core;

import java.security.Provider;

/**
 * Stand-in for the security provider the 3-D Secure SDK bundles under the name "SC": it offers no
 * algorithms, so every lookup goes on to the platform's providers.
 */
public final class JweCryptoProvider extends Provider {
    public JweCryptoProvider() {
        super("SC", "1.0", "3-D Secure SDK provider stand-in");
    }
}
