/*
 * Holds a person's details as a Parcelable, with every field defaulting to an empty string or
 * Gender.UNDEFINED so an empty instance can be built. Fields are written one after another, with
 * the gender as its own string, and CREATOR must read them back in exactly that order.
 */
package com.belrelin.codigo.models.ecard

import android.os.Parcel
import android.os.Parcelable

data class ECardPersonDetail(
        val fullName: String = "",
        val gender: Gender = Gender.UNDEFINED,
        val dateOfBirth: String = "",
        val nricOrFin: String = "",
        val nationality: String = "",
        val address: String = "",
        val country: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
        writeString(fullName)
        // Gender writes its constant name into this same parcel, so it takes one string slot
        // between fullName and dateOfBirth.
        gender.writeToParcel(dest, flags)
        writeString(dateOfBirth)
        writeString(nricOrFin)
        writeString(nationality)
        writeString(address)
        writeString(country)
    }

    companion object CREATOR : Parcelable.Creator<ECardPersonDetail> {
        override fun createFromParcel(parcel: Parcel) =
                ECardPersonDetail(
                        fullName = parcel.readString()!!,
                        gender = Gender.CREATOR.createFromParcel(parcel),
                        dateOfBirth = parcel.readString()!!,
                        nricOrFin = parcel.readString()!!,
                        nationality = parcel.readString()!!,
                        address = parcel.readString()!!,
                        country = parcel.readString()!!
                )

        override fun newArray(size: Int) = arrayOfNulls<ECardPersonDetail>(size)
    }
}
