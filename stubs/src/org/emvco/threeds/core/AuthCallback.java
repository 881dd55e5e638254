package org.emvco.threeds.core;

/** Stand-in for the EMVCo 3-D Secure SDK API (org.emvco.threeds.core, not served): only what the bundled SDK (com.brirara.android) uses. */
public interface AuthCallback {
    void authenticated(String threeDsServerTransId, TransStatus transStatus);

    void notAuthenticated(String threeDsServerTransId, TransStatus transStatus);

    void decoupledAuthBeingPerformed(String threeDsServerTransId, TransStatus transStatus);

    void cancelled(String threeDsServerTransId);

    void error(String threeDsServerTransId, Exception e);
}
