/*
 * Wraps a date string and a list of survey records for Gson and Parcel transport. writeToParcel
 * writes the date and then the list, and the Parcel constructor reads them back in the same order.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SurveyRecordInfoWapper(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("surveyRecords")
    var surveyRecords: MutableList<SurveyRecordInfo>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            SurveyRecordInfo.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        val surveyRecords = surveyRecords
        if (surveyRecords == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(surveyRecords.size)
            for (info in surveyRecords) {
                // Each record writes itself in turn. The constructor reads them in the same order
                // through the record's own CREATOR.
                info.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyRecordInfoWapper> {
        override fun createFromParcel(parcel: Parcel): SurveyRecordInfoWapper {
            return SurveyRecordInfoWapper(parcel)
        }

        override fun newArray(size: Int): Array<SurveyRecordInfoWapper?> {
            return arrayOfNulls(size)
        }
    }
}
