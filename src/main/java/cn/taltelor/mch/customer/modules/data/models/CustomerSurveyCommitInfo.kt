/*
 * Carries a nullable success flag and a nullable date string that Gson fills from JSON and Android
 * moves between components as a Parcel. The Parcel constructor must read the fields in the same
 * order that writeToParcel writes them.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomerSurveyCommitInfo(
        @SerializedName("isSuccess")
        var isSuccess: Boolean? = null,
        @SerializedName("nextDate")
        var nextDate: String? = null
) : Parcelable {
    /**
     * The first int read is the presence flag and the second is the value, so the ints 1,1 give
     * true, 1,0 give false and a lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val isSuccess = this.isSuccess
        if (isSuccess == null) {
            // A null flag takes one int and a present one takes two, so the reader checks the
            // first int before reading another.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSuccess) 1 else 0)
        }
        parcel.writeString(nextDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerSurveyCommitInfo> {
        override fun createFromParcel(parcel: Parcel): CustomerSurveyCommitInfo {
            return CustomerSurveyCommitInfo(parcel)
        }

        override fun newArray(size: Int): Array<CustomerSurveyCommitInfo?> {
            return arrayOfNulls(size)
        }
    }
}
