/*
 * Carries four policy strings between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order, and Creator reads them back positionally in that same order, so
 * adding or reordering a field means changing both together.
 */
package com.belrelin.codigo.models

import android.os.Parcel
import android.os.Parcelable

data class AttentionRequest(
        val policyType: String,
        val policyNumber: String,
        val endDate: String,
        val renewalLink: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyType)
        parcel.writeString(policyNumber)
        parcel.writeString(endDate)
        parcel.writeString(renewalLink)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<AttentionRequest> {
        override fun createFromParcel(parcel: Parcel): AttentionRequest {
            // Each readString()!! throws if the value read back is null.
            return AttentionRequest(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AttentionRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttentionRequest> = Creator()
    }
}
