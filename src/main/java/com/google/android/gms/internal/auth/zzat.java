/*
 * Seven callbacks, each able to throw RemoteException, that zzas.zza calls by call code; zzan
 * throws UnsupportedOperationException from all of them.
 */
package com.google.android.gms.internal.auth;

import accounttransfer.AccountDetails;
import accounttransfer.AllPoliciesAction;
import accounttransfer.OtpUiEvent;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface zzat extends IInterface {
    /**
     * zzb receives the raw byte array read for code 6, with no Parcelable decoding.
     */
    void zzb(byte[] bytes) throws RemoteException;

    void zzc(AllPoliciesAction result) throws RemoteException;

    void zzd(Status status) throws RemoteException;

    void zze() throws RemoteException;

    void zzf(Status status, AccountDetails accountDetails) throws RemoteException;

    void zzg(Status status, OtpUiEvent otpUiEvent) throws RemoteException;

    void zzh(Status status) throws RemoteException;
}
