/*
 * Holds one department and the organization it belongs to as four optional strings, which Gson
 * fills from JSON keys of the same names. The class is Parcelable so it can be passed between
 * Android components. writeToParcel writes the fields in declaration order, and CREATOR reads them
 * back in that same order, so the two must change together when a field is added or moved.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 科室
 * */
data class ReceptionDepartment(

    @SerializedName("departmentId")
    var departmentId: String? = null,
    @SerializedName("departmentName")
    var departmentName: String? = null,
    @SerializedName("organizationId")
    var organizationId: String? = null,
    @SerializedName("organizationName")
    var organizationName: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReceptionDepartment> {
            override fun createFromParcel(parcel: Parcel): ReceptionDepartment {
                // The arguments are positional, so they must follow the write order: departmentId,
                // departmentName, organizationId, organizationName. A null written by writeString
                // is read back as null.
                return ReceptionDepartment(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ReceptionDepartment?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departmentId)
        parcel.writeString(departmentName)
        parcel.writeString(organizationId)
        parcel.writeString(organizationName)
    }


}
