/*
 * Carries an inquiry setting (enabled flag, price and type) that Gson fills from JSON and that
 * moves between Android components as a Parcelable. Parcel has no writer that keeps null for a
 * Boolean or a Long. So each of these is written as an int presence flag followed by its value,
 * while the string is written as is.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InquiryConfigData(
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @SerializedName("inquiryPrice")
    var inquiryPrice: Long? = null, //长整型
    @SerializedName("inquiryType")
    var inquiryType: String? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: the flag and the Boolean, then the flag and
     * the Long, then the string.
     */
    constructor(parcel: Parcel) : this(
        // each nullable value is preceded by an int presence flag
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val enabledValue = enabled
        if (enabledValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, enabled = false writes 1 then 0, while null writes only 0. The reader
            // therefore reads one int for null and two otherwise.
            parcel.writeInt(if (enabledValue) 1 else 0)
        }
        val price = inquiryPrice
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(price)
        }
        parcel.writeString(inquiryType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryConfigData> {
        override fun createFromParcel(parcel: Parcel): InquiryConfigData {
            return InquiryConfigData(parcel)
        }

        override fun newArray(size: Int): Array<InquiryConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
