/*
 * Holds the dosage details of a prescription line, parsed by Gson from JSON and passed as a
 * Parcel. Nullable ints and the enum are written as an int flag, 0 for null or 1 for present, with
 * the value following only when present. The creator reads the flag first to decide whether to
 * read on.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrescriptionDetailUsage(
	@SerializedName("dosageForm")
	var dosageForm: String? = null,

	@SerializedName("dosageFormDesc")
	var dosageFormDesc: String? = null,

	@SerializedName("doseAmount")
	var doseAmount: Int? = null,

	@SerializedName("medicationFrequencyCode")
	var medicationFrequencyCode: String? = null,

	@SerializedName("medicationFrequencyName")
	var medicationFrequencyName: String? = null,

	@SerializedName("tcmMethodCode")
	var tcmMethodCode: TcmMethodCode? = null,

	@SerializedName("tcmMethodName")
	var tcmMethodName: String? = null,

	@SerializedName("totalAmount")
	var totalAmount: Int? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<PrescriptionDetailUsage> {
		override fun createFromParcel(parcel: Parcel) = PrescriptionDetailUsage(
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else TcmMethodCode.valueOf(parcel.readString()!!),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt()
		)

		override fun newArray(size: Int) = arrayOfNulls<PrescriptionDetailUsage>(size)
	}

	override fun describeContents() = 0

	/**
	 * Gson matches JSON text to constants through SerializedName, not through the constant names,
	 * and value repeats that text.
	 */
	enum class TcmMethodCode(val value: String) {
		@SerializedName("EXTERNAL")
		eXTERNAL("EXTERNAL"),
		@SerializedName("INTERNAL")
		iNTERNAL("INTERNAL")
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(dosageForm)
		parcel.writeString(dosageFormDesc)
		if (doseAmount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// For example, a doseAmount of 3 writes 1 and then 3, while null writes only 0.
			parcel.writeInt(doseAmount!!)
		}
		parcel.writeString(medicationFrequencyCode)
		parcel.writeString(medicationFrequencyName)

		if (tcmMethodCode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeString(tcmMethodCode!!.name)
		}
		parcel.writeString(tcmMethodName)
		if (totalAmount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(totalAmount!!)
		}
	}
}
