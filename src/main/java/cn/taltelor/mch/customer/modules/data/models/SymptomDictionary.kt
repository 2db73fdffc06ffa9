/*
 * Holds one symptomName, read by Gson from the JSON key of that name, and lets Android carry it in
 * a Parcel.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SymptomDictionary(
    @SerializedName("symptomName") var symptomName: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Parcel constructor reads back just this one string, so a null name round-trips as
        // null.
        parcel.writeString(symptomName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SymptomDictionary> {
        override fun createFromParcel(parcel: Parcel): SymptomDictionary {
            return SymptomDictionary(parcel)
        }

        override fun newArray(size: Int): Array<SymptomDictionary?> {
            return arrayOfNulls(size)
        }
    }
}
