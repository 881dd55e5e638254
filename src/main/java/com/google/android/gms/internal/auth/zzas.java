/*
 * Dispatches incoming call codes 1 to 7 to the seven zzat callbacks, reading each callback's
 * arguments from the Parcel first. Subclasses supply the callbacks; this class fixes the order in
 * which arguments are read and the interface descriptor passed to zzb.
 */
package com.google.android.gms.internal.auth;

import accounttransfer.AccountDetails;
import accounttransfer.AllPoliciesAction;
import accounttransfer.OtpUiEvent;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class zzas extends zzb implements zzat {

    public zzas() {
        super("com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferCallbacks");
    }

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel out, int flags) throws RemoteException {
        // Code map: 1 to zzh(Status), 2 to zzf(Status, AccountDetails), 3 to zzg(Status,
        // OtpUiEvent), 4 to zze with no arguments, 5 to zzd(Status), 6 to zzb(byte array), 7 to
        // zzc(AllPoliciesAction); arguments are read in the order the sender wrote them.
        switch (code) {
            case 1:
                Status status = (Status) zzc.zza(parcel, Status.CREATOR);
                // For every code that carries arguments, zzc.zzb runs after the arguments are read
                // and before the callback is called.
                zzc.zzb(parcel);
                zzh(status);
                break;
            case 2:
                Status status2 = (Status) zzc.zza(parcel, Status.CREATOR);
                AccountDetails accountDetails = (AccountDetails) zzc.zza(parcel, AccountDetails.CREATOR);
                zzc.zzb(parcel);
                zzf(status2, accountDetails);
                break;
            case 3:
                Status status3 = (Status) zzc.zza(parcel, Status.CREATOR);
                OtpUiEvent bundle = (OtpUiEvent) zzc.zza(parcel, OtpUiEvent.CREATOR);
                zzc.zzb(parcel);
                zzg(status3, bundle);
                break;
            case 4:
                zze();
                break;
            case 5:
                Status status4 = (Status) zzc.zza(parcel, Status.CREATOR);
                zzc.zzb(parcel);
                zzd(status4);
                break;
            case 6:
                byte[] bArr = parcel.createByteArray();
                zzc.zzb(parcel);
                zzb(bArr);
                break;
            case 7:
                AllPoliciesAction allPoliciesAction = (AllPoliciesAction) zzc.zza(parcel, AllPoliciesAction.CREATOR);
                zzc.zzb(parcel);
                zzc(allPoliciesAction);
                break;
            default:
                // Unknown codes return false, and no code writes anything to out.
                return false;
        }
        return true;
    }
}
