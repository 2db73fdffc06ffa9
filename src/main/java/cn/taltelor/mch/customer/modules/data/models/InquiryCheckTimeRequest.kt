/*
 * Carries a date, doctor id, organization id and time point for a request, with JSON keys set
 * through SerializedName, and passes them through an Android Parcel. The writer and reader use the
 * same four-field order: the date travels as a Java-serialized object, and the rest travel as
 * Parcel strings, which keep nulls.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.time.LocalDate

data class InquiryCheckTimeRequest(
    @SerializedName("date")
    var date: LocalDate? = null,
    @SerializedName("doctorId")
    var doctorId: String? = null,
    @SerializedName("organizationId")
    var organizationId: String? = null,
    @SerializedName("timePonit")
    var timePonit: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // LocalDate is Serializable, so writeSerializable can store it, or store null. The
        // reader's nullable cast then returns null for a missing date.
        parcel.writeSerializable(date)
        parcel.writeString(doctorId)
        parcel.writeString(organizationId)
        parcel.writeString(timePonit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
         * machinery reads it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InquiryCheckTimeRequest> =
            object : Parcelable.Creator<InquiryCheckTimeRequest> {
                override fun createFromParcel(parcel: Parcel): InquiryCheckTimeRequest {
                    return InquiryCheckTimeRequest(
                        parcel.readSerializable() as LocalDate?,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<InquiryCheckTimeRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
