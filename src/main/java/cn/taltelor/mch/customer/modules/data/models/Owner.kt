/*
 * Carries the id, name, phone number and user id of a confirmed owner, read from JSON through Gson
 * and passed between Android components as a Parcelable. The four nullable strings are written and
 * read in one fixed order.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 确认有权人详细信息
 */
data class Owner(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("userId")
    var userId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(userId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Owner> = object : Parcelable.Creator<Owner> {
            // Reads the strings back in the order writeToParcel wrote them. All four fields are
            // strings, so swapping two lines on either side would silently exchange fields rather
            // than fail.
            override fun createFromParcel(parcel: Parcel) : Owner {
                return Owner(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) : Array<Owner?> {
                return arrayOfNulls(size)
            }
        }
    }

}
