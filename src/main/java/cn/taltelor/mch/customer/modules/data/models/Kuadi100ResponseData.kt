/*
 * Holds the three string fields of a response that Gson fills from JSON under the serialized
 * names, and lets the object travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel use matching positional order.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Kuadi100ResponseData(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("result")
    var result: String? = null,
    @SerializedName("returnCode")
    var returnCode: String? = null
): Parcelable {

    /**
     * Fields go out in constructor order, because createFromParcel reads them back by position;
     * reordering one side alone would swap values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(result)
        parcel.writeString(returnCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator by the name CREATOR; newArray returns an all-null array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<Kuadi100ResponseData> {
        override fun createFromParcel(parcel: Parcel): Kuadi100ResponseData {
            return Kuadi100ResponseData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Kuadi100ResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
