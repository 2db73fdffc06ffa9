/*
 * Models one node of a department tree, read by Gson from the named JSON keys, with its
 * sub-departments nested in children, and makes the whole tree Parcelable. writeToParcel and the
 * Parcel constructor share one field order, and the nullable Int, Boolean and list fields get a
 * leading flag so the reader knows whether a value follows.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DepartmentOption(

    @SerializedName("children")
    var children: List<DepartmentOption>? = null,

    @SerializedName("departmentCode")
    var departmentCode: String? = null,

    @SerializedName("departmentIconUrl")
    var departmentIconUrl: String? = null,

    @SerializedName("departmentId")
    var departmentId: String? = null,

    @SerializedName("departmentLevel")
    var departmentLevel: Int? = null,

    @SerializedName("departmentName")
    var departmentName: String? = null,

    @SerializedName("enabled")
    var enabled: Boolean? = null,

    @SerializedName("parentDepartmentId")
    var parentDepartmentId: String? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        children = if (parcel.readInt() == 0) null else {
            // Children are written inline, not by reference: first the count, then each child's
            // full record, so two children give 1, 2 and then both records in turn.
            val size = parcel.readInt()
            val list = ArrayList<DepartmentOption>(size)
            for (i in 0 until size) {
                // Each child is read through this same constructor, so reading recurses once per
                // tree level.
                list.add(CREATOR.createFromParcel(parcel))
            }
            list
        },
        departmentCode = parcel.readString(),
        departmentIconUrl = parcel.readString(),
        departmentId = parcel.readString(),
        departmentLevel = if (parcel.readInt() == 0) null else parcel.readInt(),
        departmentName = parcel.readString(),
        enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parentDepartmentId = parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val children = this.children
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            for (option in children) {
                // Passes flags on unchanged, so nested children are written the same way as their
                // parent.
                option.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(departmentCode)
        parcel.writeString(departmentIconUrl)
        parcel.writeString(departmentId)
        val departmentLevel = this.departmentLevel
        if (departmentLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A level of 3 writes 1 then 3, while null writes only 0, and the reader then skips
            // the second read.
            parcel.writeInt(departmentLevel)
        }
        parcel.writeString(departmentName)
        val enabled = this.enabled
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true writes 1, 1, false writes 1, 0, and null writes a single 0.
            parcel.writeInt(if (enabled) 1 else 0)
        }
        parcel.writeString(parentDepartmentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepartmentOption> {
        override fun createFromParcel(parcel: Parcel): DepartmentOption {
            return DepartmentOption(parcel)
        }

        override fun newArray(size: Int): Array<DepartmentOption?> {
            return arrayOfNulls(size)
        }
    }
}
