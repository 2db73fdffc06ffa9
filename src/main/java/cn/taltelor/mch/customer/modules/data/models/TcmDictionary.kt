/*
 * Pairs a tcmCode with a tcmName mapped by Gson from JSON, and writes both to a Parcel so
 * instances can travel between Android components.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TcmDictionary(
    @SerializedName("tcmCode") var tcmCode: String? = null,
    @SerializedName("tcmName") var tcmName: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Code is written before name, matching the Parcel constructor's read order; because both
        // are strings, a mismatch would swap them without any error.
        parcel.writeString(tcmCode)
        parcel.writeString(tcmName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TcmDictionary> {
        override fun createFromParcel(parcel: Parcel): TcmDictionary {
            return TcmDictionary(parcel)
        }

        override fun newArray(size: Int): Array<TcmDictionary?> {
            return arrayOfNulls(size)
        }
    }
}
