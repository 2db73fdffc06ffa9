/*
 * Holds a timePoint string and a nullable canSubcribe flag read by Gson from JSON, and stores both
 * in a Parcel.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TimeSpot(
    @SerializedName("canSubcribe") var canSubcribe: Boolean? = null,
    @SerializedName("timePoint") var timePoint: String? = null
) : Parcelable {
    // Nullable booleans are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets Kotlin smart-cast the var to a non-null Boolean in the else branch.
        val canSubcribe = canSubcribe
        if (canSubcribe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // True writes 1,1; false writes 1,0; null writes just 0, so the reader consumes one or
            // two ints.
            parcel.writeInt(if (canSubcribe) 1 else 0)
        }
        parcel.writeString(timePoint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeSpot> {
        override fun createFromParcel(parcel: Parcel): TimeSpot {
            return TimeSpot(parcel)
        }

        override fun newArray(size: Int): Array<TimeSpot?> {
            return arrayOfNulls(size)
        }
    }
}
