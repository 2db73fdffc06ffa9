/*
 * Holds a staff member's display data as optional strings filled by Gson: name, title code, title
 * name, department and organization. The class is Parcelable so it can be passed between Android
 * components. All six fields are plain strings, so the parcel layout is just six writeString calls
 * with no presence flags.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReceptionStaffInfo(
    @SerializedName("departmentName")
    var departmentName: String? = null,
    @SerializedName("organizationName")
    var organizationName: String? = null,
    @SerializedName("staffId")
    var staffId: String? = null,
    @SerializedName("staffName")
    var staffName: String? = null,
    @SerializedName("staffTitleCode")
    var staffTitleCode: String? = null,
    @SerializedName("staffTitleName")
    var staffTitleName: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReceptionStaffInfo> {
            override fun createFromParcel(parcel: Parcel): ReceptionStaffInfo {
                // The arguments are positional, so the read order must match writeToParcel:
                // departmentName, organizationName, staffId, staffName, staffTitleCode,
                // staffTitleName. If either side is reordered, the values silently land in the
                // wrong fields.
                return ReceptionStaffInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ReceptionStaffInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departmentName)
        parcel.writeString(organizationName)
        parcel.writeString(staffId)
        parcel.writeString(staffName)
        parcel.writeString(staffTitleCode)
        parcel.writeString(staffTitleName)
    }



}
