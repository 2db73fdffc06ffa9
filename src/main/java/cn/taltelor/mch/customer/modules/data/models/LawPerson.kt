/*
 * Holds an id and name pair that Gson maps from JSON and that Android can pass through a Parcel.
 * The two strings are written and read back in the same order.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LawPerson (
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null
): Parcelable {

    /**
     * Null strings are written as null and read back as null, so an unset id or name survives the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads id before name, mirroring writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<LawPerson> {
        override fun createFromParcel(parcel: Parcel): LawPerson {
            return LawPerson(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LawPerson?> {
            return arrayOfNulls(size)
        }
    }
}
