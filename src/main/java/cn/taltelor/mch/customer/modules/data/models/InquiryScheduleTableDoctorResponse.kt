/*
 * Carries one doctor's schedule response, a list of dated schedule entries plus staff details,
 * mapped from JSON field names through Gson annotations and passable between Android components as
 * a Parcelable. The parcel constructor and writeToParcel must handle the fields in the same order:
 * list flag, count, entries, then staff flag and staff data.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InquiryScheduleTableDoctorResponse(
    @SerializedName("inquiryScheduleTableDateResponse")
    var inquiryScheduleTableDateResponse: MutableList<InquiryScheduleTableDateResponse>? = null,
    @SerializedName("staffInfo")
    var staffInfo: StaffData? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Entries are read in place from the shared parcel, so each must consume exactly what
            // its writeToParcel wrote, or the staff flag that follows is misread.
            InquiryScheduleTableDateResponse.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() != 0) StaffData.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = inquiryScheduleTableDateResponse
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to build; an empty list
            // writes 1 then 0 and reads back as empty, not null.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Copying the var into a local lets the null check smart-cast it for the write below.
        val staff = staffInfo
        if (staff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            staff.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryScheduleTableDoctorResponse> {
        override fun createFromParcel(parcel: Parcel): InquiryScheduleTableDoctorResponse {
            return InquiryScheduleTableDoctorResponse(parcel)
        }

        override fun newArray(size: Int): Array<InquiryScheduleTableDoctorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
