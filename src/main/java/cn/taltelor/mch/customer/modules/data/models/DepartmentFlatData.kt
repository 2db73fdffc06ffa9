/*
 * Carries one department's flat record, filled by Gson from the JSON keys named in the
 * annotations, and passes it between Android components as a Parcelable. writeToParcel writes the
 * four strings and then the string list, and the Parcel constructor reads them back in that same
 * order, so any field that is added or moved must change in both places.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DepartmentFlatData(

    @SerializedName("departmentCode")

    var departmentCode: String? = null,

    @SerializedName("departmentIconUrl")

    var departmentIconUrl: String? = null,

    @SerializedName("departmentId")

    var departmentId: String? = null,

    @SerializedName("departmentName")

    var departmentName: String? = null,

    @SerializedName("subDepartments")

    var subDepartments: List<String>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        departmentCode = parcel.readString(),
        departmentIconUrl = parcel.readString(),
        departmentId = parcel.readString(),
        departmentName = parcel.readString(),
        subDepartments = parcel.createStringArrayList()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departmentCode)
        parcel.writeString(departmentIconUrl)
        parcel.writeString(departmentId)
        parcel.writeString(departmentName)
        parcel.writeStringList(subDepartments)
    }

    companion object CREATOR : Parcelable.Creator<DepartmentFlatData> {
        override fun createFromParcel(parcel: Parcel): DepartmentFlatData {
            return DepartmentFlatData(parcel)
        }

        override fun newArray(size: Int): Array<DepartmentFlatData?> {
            return arrayOfNulls(size)
        }
    }
}
