/*
 * Holds one entry of a delivery tracking record, which Gson maps from JSON and which is passed
 * between Android components as a Parcel. Six strings go out and come back in a fixed order,
 * followed by the nullable week. The constructor and writeToParcel must stay in step, or each
 * later field is read from the wrong position.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExpressTrackingDetail(
    @SerializedName("date") var date: String? = null,
    @SerializedName("dateTime") var dateTime: String? = null,
    @SerializedName("deliveryDetail") var deliveryDetail: String? = null,
    @SerializedName("deliveryStatus") var deliveryStatus: String? = null,
    @SerializedName("deliveryStatusDesc") var deliveryStatusDesc: String? = null,
    @SerializedName("time") var time: String? = null,
    @SerializedName("week") var week: Int? = null
): Parcelable {
    /**
     * readString gives back null for a string written as null, so the strings need no flag of
     * their own.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(dateTime)
        parcel.writeString(deliveryDetail)
        parcel.writeString(deliveryStatus)
        parcel.writeString(deliveryStatusDesc)
        parcel.writeString(time)
        // A Parcel Int has no null form, so a flag comes first. A week of 3 writes 1 then 3, and
        // null writes only 0. A real week of 0 still round-trips, because the flag, not the value,
        // marks presence.
        if (week != null) {
            parcel.writeInt(1)
            parcel.writeInt(week!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpressTrackingDetail> {
        override fun createFromParcel(parcel: Parcel): ExpressTrackingDetail {
            return ExpressTrackingDetail(parcel)
        }

        override fun newArray(size: Int): Array<ExpressTrackingDetail?> {
            return arrayOfNulls(size)
        }
    }

}
