/*
 * Holds one staff entry, including an IM user id and a title code and name, that Gson fills from
 * JSON through the SerializedName keys and that is passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel handle the ten string fields in one fixed
 * order, so the two methods must be edited together.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InquiryStaffInfo(
    @SerializedName("departmentId")
    var departmentId: String? = null,
    @SerializedName("departmentName")
    var departmentName: String? = null,
    @SerializedName("faceUrl")
    var faceUrl: String? = null,
    @SerializedName("organizationId")
    var organizationId: String? = null,
    @SerializedName("organizationName")
    var organizationName: String? = null,
    @SerializedName("staffId")
    var staffId: String? = null,
    @SerializedName("staffImUserId")
    var staffImUserId: String? = null,
    @SerializedName("staffName")
    var staffName: String? = null,
    @SerializedName("staffTitleCode")
    var staffTitleCode: String? = null,
    @SerializedName("staffTitleName")
    var staffTitleName: String? = null,
) : Parcelable {

    /**
     * Every field is a String, and writeString accepts null, so no presence flags are needed,
     * unlike models that also hold enums or Ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departmentId)
        parcel.writeString(departmentName)
        parcel.writeString(faceUrl)
        parcel.writeString(organizationId)
        parcel.writeString(organizationName)
        parcel.writeString(staffId)
        parcel.writeString(staffImUserId)
        parcel.writeString(staffName)
        parcel.writeString(staffTitleCode)
        parcel.writeString(staffTitleName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryStaffInfo> {
        override fun createFromParcel(parcel: Parcel): InquiryStaffInfo {
            // Each readString fills the constructor parameter at the same position as the matching
            // writeString call. Swapping two lines would quietly exchange values, such as staffId
            // and staffImUserId, without any error.
            return InquiryStaffInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Called by the framework to allocate an array of the requested size; its slots stay null
         * until it fills them.
         */
        override fun newArray(size: Int): Array<InquiryStaffInfo?> {
            return arrayOfNulls(size)
        }
    }
}
