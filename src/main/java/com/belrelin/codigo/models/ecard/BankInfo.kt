/*
 * Lets a BankInfo travel in a Parcel as two strings, name followed by account number;
 * TransactionInfo embeds it by calling these methods on its own parcel.
 */
package com.belrelin.codigo.models.ecard

import android.os.Parcel
import android.os.Parcelable

data class BankInfo(
        val name: String,
        val accountNo: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(accountNo)
    }

    companion object CREATOR: Parcelable.Creator<BankInfo> {
        /**
         * Reads in the order writeToParcel wrote, so swapping the two reads would silently
         * exchange the values.
         */
        override fun createFromParcel(parcel: Parcel) =
                BankInfo(
                        name = parcel.readString()!!,
                        accountNo = parcel.readString()!!
                )

        override fun newArray(size: Int) = arrayOfNulls<BankInfo?>(size)
    }
}
