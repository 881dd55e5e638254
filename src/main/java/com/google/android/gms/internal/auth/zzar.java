/*
 * Reads a zzaq back from a Parcel by looping over field headers until it reaches the position
 * returned by validateObjectHeader, keeping field 1 as the version and field 2 as the string.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class zzar implements Parcelable.Creator<zzaq> {

    @Override
    public final zzaq createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The switch uses only the low 16 bits of the header, which it compares with the ids 1
            // and 2 that zzaq writes; any other value goes to SafeParcelReader.z.
            switch ((char) readHeader) {
                case 1:
                    i = SafeParcelReader.u(readHeader, parcel);
                    break;
                case 2:
                    str = SafeParcelReader.g(readHeader, parcel);
                    break;
                default:
                    SafeParcelReader.z(readHeader, parcel);
                    break;
            }
        }
        SafeParcelReader.l(validateObjectHeader, parcel);
        // If field 2 never appears, str is still null when it is passed to the constructor.
        return new zzaq(i, str);
    }

    @Override
    public final zzaq[] newArray(int i) {
        return new zzaq[i];
    }
}
