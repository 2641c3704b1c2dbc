/*
 * Makes a policy record with an optional balance and version Parcelable. writeToParcel writes the
 * fields in a fixed order and Creator reads them back in that same order, so the two must change
 * together.
 */
package com.quavaren.lmnc.data.models

import android.os.Parcel
import android.os.Parcelable

data class Policy(
        val policyKey: String,
        val balance: Double?,
        val policyVersion: Int?
) : Parcelable {

    // Nullable fields are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(policyKey)
        if (balance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(balance)
        }
        if (policyVersion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(policyVersion)
        }
    }

    class Creator : Parcelable.Creator<Policy> {
        /**
         * Each flag is read before its value; for example, a null balance with version 3 arrives
         * as key, 0, 1, 3 and gives Policy(key, null, 3).
         */
        override fun createFromParcel(parcel: Parcel) = Policy(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int): Array<Policy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Policy> = Creator()
    }

    override fun describeContents(): Int = 0
}
