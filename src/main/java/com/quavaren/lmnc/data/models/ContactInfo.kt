/*
 * Contact details that can be passed through a Parcel; writeToParcel and createFromParcel must
 * keep the same field order, because the four strings are read back by position.
 */
package com.quavaren.lmnc.data.models

import android.os.Parcel
import android.os.Parcelable

data class ContactInfo (
	val name: String,
	val email: String?,
	val phone: String?,
	val address: String?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(email)
		parcel.writeString(phone)
		parcel.writeString(address)
	}

	companion object CREATOR : Parcelable.Creator<ContactInfo> {
		override fun createFromParcel(parcel: Parcel): ContactInfo {
			// The name is read first with !! because the constructor requires a non-null name.
			return ContactInfo(
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				parcel.readString())
		}

		override fun newArray(size: Int): Array<ContactInfo?> {
			return arrayOfNulls(size)
		}
	}
}
