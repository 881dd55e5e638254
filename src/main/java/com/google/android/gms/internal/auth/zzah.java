/*
 * A callback base in which both the account callback and the enabled-state callback throw
 * UnsupportedOperationException, so a subclass must override whichever one it expects to receive.
 */
package com.google.android.gms.internal.auth;

import accountservice.AccountServiceCallbacks;

import android.accounts.Account;

class zzah extends AccountServiceCallbacks {

    public zzah() {

    }

    @Override
    public void zzb(Account account) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc(boolean enabled) {
        throw new UnsupportedOperationException();
    }
}
