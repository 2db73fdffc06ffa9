/*
 * Pairs a service item code with optional PreDiagnosisInfo, filled by Gson from JSON, and makes
 * the pair parcelable so it can move between Android components.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExtremeSpeedInquiryPayload(
    @SerializedName("medicalServiceItemCode") var medicalServiceItemCode: String? = null,
    @SerializedName("preDiagnosisInfo") var preDiagnosisInfo: PreDiagnosisInfo? = null,
): Parcelable {
    /**
     * Mirrors writeToParcel: the code string comes first, then a presence flag. Only a non-zero
     * flag lets PreDiagnosisInfo's creator consume its data from the parcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { PreDiagnosisInfo.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * The string is written without a flag because Parcel strings carry their own null marker. The
     * nested object gets 1 or 0 before its data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(medicalServiceItemCode)
        if (preDiagnosisInfo != null) {
            parcel.writeInt(1)
            preDiagnosisInfo!!.writeToParcel(parcel,flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtremeSpeedInquiryPayload> {
        override fun createFromParcel(parcel: Parcel): ExtremeSpeedInquiryPayload {
            return ExtremeSpeedInquiryPayload(parcel)
        }

        override fun newArray(size: Int): Array<ExtremeSpeedInquiryPayload?> {
            return arrayOfNulls(size)
        }
    }

}
