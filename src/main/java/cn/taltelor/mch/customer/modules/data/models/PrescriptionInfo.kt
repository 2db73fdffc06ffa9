/*
 * Holds a pharmacy code and a prescription id. Gson maps them from the JSON keys given, and
 * Parcelable carries them between Android components. Either value may be null.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrescriptionInfo(
    @SerializedName("pharmacyCode") var pharmacyCode: String? = null,
    @SerializedName("prescriptionId") var prescriptionId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pharmacyCode)
        out.writeString(prescriptionId)
    }

    companion object CREATOR : Parcelable.Creator<PrescriptionInfo> {
        /**
         * Reads the two strings in the same order that writeToParcel wrote them. Swapping the
         * reads would silently exchange pharmacyCode and prescriptionId.
         */
        override fun createFromParcel(parcel: Parcel): PrescriptionInfo {
            return PrescriptionInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrescriptionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
