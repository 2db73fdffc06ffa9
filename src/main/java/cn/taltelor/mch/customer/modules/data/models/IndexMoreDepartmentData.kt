/*
 * Groups three optional lists returned together: departments, inquiry doctors and staff. Gson
 * fills them from the annotated JSON keys, and they pass between Android components as a
 * Parcelable. Serialization and the private Parcel constructor walk the lists in one fixed order:
 * departments, inquiryDoctors, staffs. Each element is handled by its own type's writeToParcel and
 * CREATOR.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IndexMoreDepartmentData(
    @SerializedName("departments")
    var departments: List<IndexDepartmentCustomerData>? = null,
    @SerializedName("inquiryDoctors")
    var inquiryDoctors: List<InquiryDoctorCustomerData>? = null,
    @SerializedName("staffs")
    var staffs: List<IndexStaffCustomerData>? = null
) : Parcelable {
    // Each list is stored as a presence flag, then its size and items.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { IndexDepartmentCustomerData.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { InquiryDoctorCustomerData.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { IndexStaffCustomerData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val departments = departments
        if (departments == null) {
            // Flag 0 means null, and the reader then reads no size and no items for this list.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size written here is how many items List(size) rebuilds, so it must match the
            // records that follow; an empty list writes 1, 0.
            parcel.writeInt(departments.size)
            for (department in departments) {
                department.writeToParcel(parcel, flags)
            }
        }
        val inquiryDoctors = inquiryDoctors
        if (inquiryDoctors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inquiryDoctors.size)
            for (doctor in inquiryDoctors) {
                doctor.writeToParcel(parcel, flags)
            }
        }
        val staffs = staffs
        if (staffs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(staffs.size)
            for (staff in staffs) {
                staff.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the CREATOR name; newArray returns an array of nulls of
     * the given size.
     */
    companion object CREATOR : Parcelable.Creator<IndexMoreDepartmentData> {
        override fun createFromParcel(parcel: Parcel): IndexMoreDepartmentData {
            return IndexMoreDepartmentData(parcel)
        }

        override fun newArray(size: Int): Array<IndexMoreDepartmentData?> {
            return arrayOfNulls(size)
        }
    }

}
