/*
 * A Parcelable that holds one string, zzb, written alongside a version int of 1, and rebuilt by
 * zzar.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.r_2;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class zzaq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaq> CREATOR = new zzar();
    final int zza = 1;

    public final String zzb;

    public zzaq(int version, String tokenValue) {
        r_2.j(tokenValue);
        this.zzb = tokenValue;
    }

    public zzaq(String str) {
        this(1, str);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is passed back to SafeParcelWriter.r once both fields have been
        // written.
        int beginObjectHeader = SafeParcelWriter.q(20293, parcel);
        int i2 = this.zza;
        // Field 1 goes through SafeParcelWriter.s with id 1 and 4 before the raw int, while field
        // 2 uses writeString with id 2; zzar matches these same ids.
        SafeParcelWriter.s(parcel, 1, 4);
        parcel.writeInt(i2);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        SafeParcelWriter.r(beginObjectHeader, parcel);
    }
}
