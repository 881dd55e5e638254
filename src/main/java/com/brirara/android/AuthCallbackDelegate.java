/*
 * Forwards each AuthCallback outcome to a delegate set through setDelegate, then clears the field.
 * One delegate therefore receives at most one outcome, and setDelegate must be called again before
 * the next one, because every method dereferences the field before nulling it.
 */
package com.brirara.android;

import org.emvco.threeds.core.AuthCallback;
import org.emvco.threeds.core.TransStatus;

class AuthCallbackDelegate implements AuthCallback {
    /**
     * Package-private, so other classes in this package can read or replace it without
     * setDelegate.
     */
    AuthCallback delegate;

    public AuthCallbackDelegate() {
    }

    public void setDelegate(AuthCallback callback) {
        delegate = callback;
    }


    @Override
    public void authenticated(String threeDsServerTransId, TransStatus transStatus) {
        delegate.authenticated(threeDsServerTransId, transStatus);
        // Clearing after forwarding releases the caller's callback and keeps a later outcome from
        // reaching it.
        delegate = null;
    }

    @Override
    public void cancelled(String threeDsServerTransId) {
        delegate.cancelled(threeDsServerTransId);
        delegate = null;
    }

    @Override
    public void decoupledAuthBeingPerformed(String threeDsServerTransId, TransStatus transStatus) {
        delegate.decoupledAuthBeingPerformed(threeDsServerTransId, transStatus);
        delegate = null;
    }

    @Override
    public void error(String threeDsServerTransId, Exception e) {
        delegate.error(threeDsServerTransId, e);
        delegate = null;
    }

    @Override
    public void notAuthenticated(String threeDsServerTransId, TransStatus transStatus) {
        delegate.notAuthenticated(threeDsServerTransId, transStatus);
        delegate = null;
    }
}
