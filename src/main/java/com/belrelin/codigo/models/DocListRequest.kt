/*
 * Parcelable request holding the cusomterId, policyNumber and systemId strings. writeToParcel and
 * Creator must keep the same field order, because values are read back by position. Creator's
 * readString()!! calls throw on a null read. @JvmField publishes CREATOR as the static field
 * Android uses to rebuild instances.
 */
package com.belrelin.codigo.models

import android.os.Parcel
import android.os.Parcelable

data class DocListRequest(
        val cusomterId: String,
        val policyNumber: String,
        val systemId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cusomterId)
        parcel.writeString(policyNumber)
        parcel.writeString(systemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DocListRequest> {
        override fun createFromParcel(parcel: Parcel): DocListRequest {
            return DocListRequest(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DocListRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocListRequest> = Creator()
    }
}
