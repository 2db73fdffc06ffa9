/*
 * Holds inquiry request fields that Gson maps by their serialized names, and makes them
 * Parcelable. writeToParcel and CREATOR.createFromParcel must use the same order: two strings, a
 * presence flag with the nested pre-diagnosis info, then two strings.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InquiryPayload(
	@SerializedName("dateTime")
	var dateTime: String? = null,

	@SerializedName("medicalServiceItemCode")
	var medicalServiceItemCode: String? = null,

	@SerializedName("preDiagnosisInfo")
	var preDiagnosisInfo: PreDiagnosisInfo? = null,

	@SerializedName("staffId")
	var staffId: String? = null,

	@SerializedName("wmTradeId")
	var wmTradeId: String? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<InquiryPayload> {
			override fun createFromParcel(parcel: Parcel): InquiryPayload {
				return InquiryPayload(
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() != 0) PreDiagnosisInfo.CREATOR.createFromParcel(parcel) else null,
					parcel.readString(),
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<InquiryPayload?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(dateTime)
		out.writeString(medicalServiceItemCode)
		// A 1 or 0 flag goes before the nested object so createFromParcel knows whether to read
		// it; without it, a null would shift every later read.
		preDiagnosisInfo?.let {
			out.writeInt(1)
			it.writeToParcel(out, flags)
		} ?: run {
			out.writeInt(0)
		}
		out.writeString(staffId)
		out.writeString(wmTradeId)
	}
}
