/*
 * A request that passes the stored Account to the client's AccountService.transferAccount together
 * with a zzaf built around this request, and wraps any failure status in a zzak.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.internal.d_2;

import accountservice.AccountService;

final class zzag extends
        d_2 {
    final Account zza;
    public zzag(zzal authApiClient, com.google.android.gms.common.api.a_2 apiClient, f_2 apiOptions, Account account) {
        super(apiClient, apiOptions);
        this.zza = account;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzak(status);
    }

    /**
     * Sets no result in this method; the zzaf passed along receives this request.
     */
    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 apiClient) throws RemoteException {
        ((AccountService) ((zzam) apiClient).getService()).transferAccount(new zzaf(this), zza);
    }

}
