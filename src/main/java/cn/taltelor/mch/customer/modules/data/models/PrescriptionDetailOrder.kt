/*
 * Holds a prescription's order summary, which Gson maps from JSON and Android passes between
 * components as a Parcel: drugstore, order id and number, and a status code with its text.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrescriptionDetailOrder(
	@SerializedName("drugstoreId")
	var drugstoreId: String? = null,
	@SerializedName("orderId")
	var orderId: String? = null,
	@SerializedName("orderNo")
	var orderNo: String? = null,
	@SerializedName("orderStatus")
	var orderStatus: String? = null,
	@SerializedName("orderStatusDesc")
	var orderStatusDesc: String? = null,
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<PrescriptionDetailOrder> {
		/**
		 * The five strings are read in the order writeToParcel writes them, so reordering either
		 * side silently swaps fields, and a null string comes back as null.
		 */
		override fun createFromParcel(parcel: Parcel) = PrescriptionDetailOrder(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
		)

		override fun newArray(size: Int) = arrayOfNulls<PrescriptionDetailOrder>(size)
	}

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(drugstoreId)
		parcel.writeString(orderId)
		parcel.writeString(orderNo)
		parcel.writeString(orderStatus)
		parcel.writeString(orderStatusDesc)
	}
}
