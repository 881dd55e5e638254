/*
 * A request that asks the client's AccountService for a token for the stored scope string, passing
 * along a zzad built around this request.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.internal.d_2;

import accountservice.AccountService;

final class zzae extends
        d_2 {
    final String zza;

    public zzae(zzal authApiClient, com.google.android.gms.common.api.a_2 apiClient, f_2 apiOptions, String scope) {
        super(apiClient, apiOptions);
        this.zza = scope;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failure yields a zzai that carries the status and a null second value.
        return new zzai(status, null);
    }

    /**
     * Sets no result itself; the zzad passed to getToken holds the reference back to this request.
     */
    @Override
    public final void doExecute(com.google.android.gms.common.api.a_2.b_2 apiClient) throws RemoteException {
        ((AccountService) ((zzam) apiClient).getService()).getToken(new zzad(this), zza);
    }

}
