/*
 * A zzas implementation in which every callback throws UnsupportedOperationException, so any call
 * code that zzas.zza dispatches to an instance of this class ends in that exception.
 */
package com.google.android.gms.internal.auth;

import accounttransfer.AccountDetails;
import accounttransfer.AllPoliciesAction;
import accounttransfer.OtpUiEvent;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class zzan extends zzas {

    @Override
    public void zzc(AllPoliciesAction allPoliciesAction) {
        throw new UnsupportedOperationException();
    }

    /**
     * zzf, zzg and zzh are final, so they throw for every subclass as well; zzb, zzc, zzd and zze
     * can still be overridden.
     */
    @Override
    public final void zzf(Status status, AccountDetails accountDetails) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzg(Status status, OtpUiEvent bundle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzb(byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzd(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zze() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzh(Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
