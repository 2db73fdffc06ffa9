/*
 * Request body for a prescription inquiry that nests a PreDiagnosisInfo, serialized by Gson and
 * parcelled for Android. The nested object is written by its own writeToParcel after a presence
 * flag and is read back through PreDiagnosisInfo.CREATOR, so the order is the code, then the flag
 * and nested data, then wmTradeId.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FillPrescriptionInquiryPayload (

	@SerializedName("medicalServiceItemCode" ) var medicalServiceItemCode : String? = null,
	@SerializedName("preDiagnosisInfo"       ) var preDiagnosisInfo       : PreDiagnosisInfo? = null,
	@SerializedName("wmTradeId"              ) var wmTradeId              : String? = null

) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(medicalServiceItemCode)
		val preDiagnosisInfo = this.preDiagnosisInfo
		// The nested object is written inline with no length, so the flag must come before it and
		// wmTradeId is read only after all of its fields.
		if(preDiagnosisInfo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			preDiagnosisInfo.writeToParcel(parcel, flags);
		}
		parcel.writeString(wmTradeId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FillPrescriptionInquiryPayload> {
		override fun createFromParcel(parcel: Parcel): FillPrescriptionInquiryPayload {
			return FillPrescriptionInquiryPayload(
				parcel.readString(),
				if(parcel.readInt() == 0) null else PreDiagnosisInfo.CREATOR.createFromParcel(parcel),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<FillPrescriptionInquiryPayload?> {
			return arrayOfNulls(size)
		}
	}
}
