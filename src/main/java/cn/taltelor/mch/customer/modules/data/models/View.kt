/*
 * Gson-mapped wrapper for a single content type string, Parcelable so it can be passed between
 * Android components.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class View(
    @SerializedName("contentType")
    var contentType: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The string is written directly because Parcel records null itself, so a null contentType
        // reads back as null without a separate flag.
        parcel.writeString(contentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<View> {
        override fun createFromParcel(parcel: Parcel): View {
            return View(parcel)
        }

        override fun newArray(size: Int): Array<View?> {
            return arrayOfNulls(size)
        }
    }
}
