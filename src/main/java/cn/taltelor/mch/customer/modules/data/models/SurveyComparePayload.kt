/*
 * Request body holding the survey ids for a follow-up comparison, serialized by Gson and passed
 * between Android components as a Parcelable.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 *     desc   : 随访对比-入参
 * </pre>
 */
data class SurveyComparePayload(

    @SerializedName("surveyIds")
    var surveyIds: List<String>? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList stores -1 for a null list and createStringArrayList returns null for it,
        // so null and empty lists stay distinct.
        parcel.writeStringList(this.surveyIds)
    }

    companion object CREATOR : Parcelable.Creator<SurveyComparePayload> {
        override fun createFromParcel(parcel: Parcel): SurveyComparePayload {
            return SurveyComparePayload(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SurveyComparePayload?> {
            return arrayOfNulls(size)
        }
    }
}
