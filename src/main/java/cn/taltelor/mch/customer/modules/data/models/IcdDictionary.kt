/*
 * Pairs an ICD code with its name for Gson and Android parcelling; both strings are written and
 * read in order, code then name, and either may be null.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IcdDictionary (
	@SerializedName("icdCode") var icdCode: String? = null,
	@SerializedName("icdName") var icdName: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(icdCode)
		parcel.writeString(icdName)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<IcdDictionary> {
		/**
		 * Parcel.readString returns null where writeString stored null, so these strings need no
		 * presence flag, unlike the enum and nested fields elsewhere.
		 */
		override fun createFromParcel(parcel: Parcel): IcdDictionary {
			return IcdDictionary(
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<IcdDictionary?> {
			return arrayOfNulls(size)
		}
	}
}
