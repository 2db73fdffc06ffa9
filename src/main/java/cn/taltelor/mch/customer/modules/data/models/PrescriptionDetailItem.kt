/*
 * Carries one prescription line, its medical advice, medicine and item id, which Gson fills from
 * JSON keys and Android passes between components as a Parcel. Each nested object is written as an
 * int flag, 0 for null or 1 for present, followed by its own fields, and the id string comes last.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrescriptionDetailItem(
	@SerializedName("medicalAdvice")
	var medicalAdvice: MedicalAdvice? = null,
	@SerializedName("medicine")
	var medicine: MedicineDetail? = null,
	@SerializedName("prescriptionItemId")
	var prescriptionItemId: String? = null,
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<PrescriptionDetailItem> {
		/**
		 * Reads in the same order writeToParcel writes, and a 0 flag moves straight on to the next
		 * field.
		 */
		override fun createFromParcel(parcel: Parcel) = PrescriptionDetailItem(
			if (parcel.readInt() == 0) null else MedicalAdvice.CREATOR.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else MedicineDetail.createFromParcel(parcel),
			parcel.readString(),
		)

		override fun newArray(size: Int) = arrayOfNulls<PrescriptionDetailItem>(size)
	}

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val _medicalAdvice = medicalAdvice
		if (_medicalAdvice == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				_medicalAdvice.writeToParcel(parcel, flags)
			}
		val _medicine = medicine
		if (_medicine == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				_medicine.writeToParcel(parcel, flags)
			}
		parcel.writeString(prescriptionItemId)
	}
}
