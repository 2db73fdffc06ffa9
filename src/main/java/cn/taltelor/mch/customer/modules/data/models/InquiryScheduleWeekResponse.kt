/*
 * Describes one weekday entry with a nullable check flag, a name and a number, mapped through Gson
 * names and written to an Android Parcel. The check value is encoded first, then the two strings,
 * and the constructor reads them back in that order.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InquiryScheduleWeekResponse(
    @SerializedName("check")
    var check: Boolean? = null,
    @SerializedName("weekName")
    var weekName: String ?= null,
    @SerializedName("weekNo")
    var weekNo: String ?= null
) : Parcelable {
    // check is stored as a 0/1 presence flag followed by its value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val value = check
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0, so
            // the reader skips the value read.
            parcel.writeInt(if (value) 1 else 0)
        }
        // The strings follow the one or two ints for check, so a change to that encoding shifts
        // every later read.
        parcel.writeString(weekName)
        parcel.writeString(weekNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryScheduleWeekResponse> {
        override fun createFromParcel(parcel: Parcel): InquiryScheduleWeekResponse {
            return InquiryScheduleWeekResponse(parcel)
        }

        override fun newArray(size: Int): Array<InquiryScheduleWeekResponse?> {
            return arrayOfNulls(size)
        }
    }
}
