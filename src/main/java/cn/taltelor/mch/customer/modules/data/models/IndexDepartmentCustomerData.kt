/*
 * Holds one department's icon URL, id and name, filled by Gson from the annotated JSON keys and
 * passed between Android components as a Parcelable.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IndexDepartmentCustomerData(
    @SerializedName("departmentIconUrl")
    var departmentIconUrl: String? = null,
    @SerializedName("departmentId")
    var departmentId: String? = null,
    @SerializedName("departmentName")
    var departmentName: String? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The three strings must be written in the same order the Parcel constructor reads them:
        // icon URL, id, name. A mismatch would silently swap fields, and null values are kept as
        // null.
        parcel.writeString(departmentIconUrl)
        parcel.writeString(departmentId)
        parcel.writeString(departmentName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IndexDepartmentCustomerData> {
        override fun createFromParcel(parcel: Parcel): IndexDepartmentCustomerData {
            return IndexDepartmentCustomerData(parcel)
        }

        override fun newArray(size: Int): Array<IndexDepartmentCustomerData?> {
            return arrayOfNulls(size)
        }
    }

}
