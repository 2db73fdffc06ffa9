/*
 * Holds one check-time entry that Gson fills from the JSON keys named in each annotation, and lets
 * it travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep the same order: three strings, then an int flag followed by an inline StaffData, then
 * two strings. CREATOR rebuilds instances through that constructor.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InquiryCheckTimeResponse(
    @SerializedName("dateTime")
    var dateTime: String? = null,
    @SerializedName("dayCode")
    var dayCode: String? = null,
    @SerializedName("localDate")
    var localDate: String? = null,
    @SerializedName("staffInfo")
    var staffInfo: StaffData? = null,
    @SerializedName("timeName")
    var timeName: String? = null,
    @SerializedName("timePoint")
    var timePoint: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading int flag marks whether staffInfo is present
        if (parcel.readInt() == 0) null else StaffData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Any field added, removed or reordered here must be changed the same way in the Parcel
     * constructor, or every later read shifts and gets the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateTime)
        parcel.writeString(dayCode)
        parcel.writeString(localDate)
        // A local copy is needed because a mutable property cannot be smart-cast after the null
        // check.
        val info = staffInfo
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // StaffData is written inline, with no class name, so the reader must call
            // StaffData.CREATOR directly rather than a generic parcelable read.
            info.writeToParcel(parcel, flags)
        }
        parcel.writeString(timeName)
        parcel.writeString(timePoint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryCheckTimeResponse> {
        override fun createFromParcel(parcel: Parcel): InquiryCheckTimeResponse {
            return InquiryCheckTimeResponse(parcel)
        }

        override fun newArray(size: Int): Array<InquiryCheckTimeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
