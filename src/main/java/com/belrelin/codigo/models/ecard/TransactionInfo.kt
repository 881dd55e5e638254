/*
 * Parcels a transaction as its Type name, a double amount and the nested BankInfo strings, all
 * written inline into one parcel. createFromParcel reads them back in the same order by calling
 * the nested creators directly.
 */
package com.belrelin.codigo.models.ecard

import android.os.Parcel
import android.os.Parcelable

data class TransactionInfo(
        val type: Type,
        val amount: Double,
        val bankInfo: BankInfo
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        type.writeToParcel(parcel, flags)
        writeDouble(amount)
        // BankInfo appends its two strings after the amount, so the parcel holds four values in
        // total.
        bankInfo.writeToParcel(parcel, flags)
    }

    companion object CREATOR: Parcelable.Creator<TransactionInfo> {
        override fun createFromParcel(parcel: Parcel) =
                TransactionInfo(
                        type = Type.CREATOR.createFromParcel(parcel),
                        amount = parcel.readDouble(),
                        bankInfo = BankInfo.CREATOR.createFromParcel(parcel)
                )

        override fun newArray(size: Int) = arrayOfNulls<TransactionInfo?>(size)
    }

    enum class Type : Parcelable {
        Withdraw, TopUp;

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR: Parcelable.Creator<Type> {
            /**
             * Like Gender, a Type is stored by constant name, so renaming a constant makes parcels
             * that hold the old name fail with IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel) = Type.valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Type?>(size)
        }
    }
}
