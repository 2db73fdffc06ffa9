/*
 * Describes a medical service record tied to an inquiry, with category and status enums that Gson
 * maps from their serialized strings, and makes it Parcelable. writeToParcel writes each nullable
 * field in a fixed order and createFromParcel reads them back in that order, so adding or moving a
 * field means changing both. The enums and the list are each preceded by a 1 or 0 presence flag.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InquiryRelationInfo(
	@SerializedName("category")
	var category: Category? = null,

	@SerializedName("medicalServiceItemCode")
	var medicalServiceItemCode: String? = null,

	@SerializedName("medicalServiceItemName")
	var medicalServiceItemName: String? = null,

	@SerializedName("medicalServiceOrderId")
	var medicalServiceOrderId: String? = null,

	@SerializedName("medicalServiceRecordId")
	var medicalServiceRecordId: String? = null,

	@SerializedName("medicalServiceStatus")
	var medicalServiceStatus: MedicalServiceStatus? = null,

	@SerializedName("prescriptionInfoList")
	var prescriptionInfoList: List<PrescriptionInfo>? = null
) : Parcelable {
	/**
	 * Gson matches the SerializedName strings, but the parcel stores the constant's name, so
	 * renaming a constant changes what valueOf expects while leaving the JSON mapping as it is.
	 */
	enum class Category(val value: String) {
		@SerializedName("EXTREME_SPEED")
		eXTREMESPEED("EXTREME_SPEED"),

		@SerializedName("FILL_PRESCRIPTION")
		fILLPRESCRIPTION("FILL_PRESCRIPTION"),

		@SerializedName("INQUIRY")
		iNQUIRY("INQUIRY")
	}

	enum class MedicalServiceStatus(val value: String) {
		@SerializedName("CANCELLED")
		cANCELLED("CANCELLED"),

		@SerializedName("FINISHED")
		fINISHED("FINISHED"),

		@SerializedName("IN_SERVICE")
		iNSERVICE("IN_SERVICE"),

		@SerializedName("TO_BE_PAID")
		tOBEPAID("TO_BE_PAID"),

		@SerializedName("TO_BE_SERVED")
		tOBESERVED("TO_BE_SERVED");
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<InquiryRelationInfo> {
			override fun createFromParcel(parcel: Parcel): InquiryRelationInfo {
				return InquiryRelationInfo(
					if (parcel.readInt() != 0) Category.valueOf(parcel.readString()!!) else null,
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() != 0) MedicalServiceStatus.valueOf(parcel.readString()!!) else null,
					if (parcel.readInt() != 0) {
						mutableListOf<PrescriptionInfo>().apply {
							// Reads the count written by writeToParcel, then that many entries; a
							// count of 0 gives an empty list, while a flag of 0 gives null.
							repeat(parcel.readInt()) {
								add(PrescriptionInfo.CREATOR.createFromParcel(parcel))
							}
						}
					} else {
						null
					}
				)
			}

			override fun newArray(size: Int): Array<InquiryRelationInfo?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		category?.let {
			out.writeInt(1)
			out.writeString(it.name)
		} ?: run {
			out.writeInt(0)
		}
		out.writeString(medicalServiceItemCode)
		out.writeString(medicalServiceItemName)
		out.writeString(medicalServiceOrderId)
		out.writeString(medicalServiceRecordId)
		medicalServiceStatus?.let {
			out.writeInt(1)
			out.writeString(it.name)
		} ?: run {
			out.writeInt(0)
		}
		// Layout is flag, size, then each item; for example, two prescriptions write 1, 2, item,
		// item.
		prescriptionInfoList?.let {
			out.writeInt(1)
			out.writeInt(it.size)

			it.forEach {
				it.writeToParcel(out, flags)
			}
		} ?: run {
			out.writeInt(0)
		}
	}
}
