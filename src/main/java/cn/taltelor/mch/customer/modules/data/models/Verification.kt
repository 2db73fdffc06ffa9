/*
 * Gson-mapped validation rule with an optional maximum length and a required flag, Parcelable so
 * it can be passed between Android components. Both fields are nullable, so each is written as a
 * presence flag followed by its value.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Verification(
    @SerializedName("maxLength")
    var maxLength: Int? = null,
    @SerializedName("required")
    var required: Boolean? = null
) : Parcelable {
    // Nullable values are preceded by an int flag telling whether a value follows.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (maxLength == null) 0 else 1)
        maxLength?.let { parcel.writeInt(it) }
        parcel.writeInt(if (required == null) 0 else 1)
        // For example, required = true writes 1 then 1, while null writes a single 0. The
        // constructor reads that 0 back as null without reading any further.
        required?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Verification> {
        override fun createFromParcel(parcel: Parcel): Verification {
            return Verification(parcel)
        }

        override fun newArray(size: Int): Array<Verification?> {
            return arrayOfNulls(size)
        }
    }
}
