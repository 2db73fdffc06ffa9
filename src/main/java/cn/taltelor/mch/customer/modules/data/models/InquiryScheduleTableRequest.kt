/*
 * Holds the doctor and organization identifiers for a schedule request, with Gson field names, and
 * copies both strings through an Android Parcel in a fixed order.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InquiryScheduleTableRequest(
    @SerializedName("doctorId")
    var doctorId: String? = null,
    @SerializedName("organizationId")
    var organizationId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the constructor's reads; writeString and readString carry
        // null, so missing identifiers come back null.
        parcel.writeString(doctorId)
        parcel.writeString(organizationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryScheduleTableRequest> {
        override fun createFromParcel(parcel: Parcel): InquiryScheduleTableRequest {
            return InquiryScheduleTableRequest(parcel)
        }

        override fun newArray(size: Int): Array<InquiryScheduleTableRequest?> {
            return arrayOfNulls(size)
        }
    }
}
