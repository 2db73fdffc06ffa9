/*
 * Holds the record id and the order id returned when an inquiry is created. Gson fills it from the
 * matching JSON keys, and it passes between Android components as a Parcelable. The two strings
 * are read back in the order they are written, so swapping either side swaps the ids.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InquiryCreatingResult(
    @SerializedName("medicalServiceRecordId")
    var medicalServiceRecordId: String? = null,
    @SerializedName("orderId")
    var orderId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * writeString accepts null and readString returns it, so these fields need no presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(medicalServiceRecordId)
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryCreatingResult> {
        override fun createFromParcel(parcel: Parcel): InquiryCreatingResult {
            return InquiryCreatingResult(parcel)
        }

        override fun newArray(size: Int): Array<InquiryCreatingResult?> {
            return arrayOfNulls(size)
        }
    }
}
