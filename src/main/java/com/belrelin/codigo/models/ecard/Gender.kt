/*
 * A Gender is parcelled as its constant name rather than its display value, and valueOf reads it
 * back, throwing IllegalArgumentException for an unknown name.
 */
package com.belrelin.codigo.models.ecard

import android.os.Parcel
import android.os.Parcelable

enum class Gender(val value: String) : Parcelable {
    MALE("Male"), FEMALE("Female"), UNDEFINED("Undefined");

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Gender> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<Gender?>(size)
    }
}
