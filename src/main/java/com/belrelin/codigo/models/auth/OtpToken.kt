/*
 * Moves the four non-null strings of an OtpToken between Android components through a Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order, so any change to one list must be made to the other.
 */
package com.belrelin.codigo.models.auth

import android.os.Parcel
import android.os.Parcelable

data class OtpToken(
        val otpToken: String,
        val prefix: String,
        val mobile: String,
        val otpExpiry: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpToken> =
                object: Parcelable.Creator<OtpToken> {
                    override fun createFromParcel(parcel: Parcel) =
                            OtpToken(
                                    otpToken = parcel.readString()!!,
                                    prefix = parcel.readString()!!,
                                    mobile = parcel.readString()!!,
                                    otpExpiry = parcel.readString()!!
                            )

                    override fun newArray(size: Int) = arrayOfNulls<OtpToken>(size)
                }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(otpToken)
        parcel.writeString(prefix)
        parcel.writeString(mobile)
        parcel.writeString(otpExpiry)
    }
}
