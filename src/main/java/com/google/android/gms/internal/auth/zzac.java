/*
 * A request that casts the connected client to zzam, calls setEnabled on its AccountService with
 * the stored flag, and reports the outcome as a zzaj.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.internal.d_2;

import accountservice.AccountService;

final class zzac extends
        d_2 {
    final boolean zza;

    public zzac(zzal authApiClient, com.google.android.gms.common.api.a_2 apiClient, f_2 apiOptions, boolean enabled) {
        super(apiClient, apiOptions);
        this.zza = enabled;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzaj(status);
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 apiClient) throws RemoteException {
        ((AccountService) ((zzam) apiClient).getService()).setEnabled(zza);
        // Runs only after setEnabled returns; a RemoteException thrown by that call leaves this
        // line unreached.
        setResult(new zzaj(Status.e));
    }

}
