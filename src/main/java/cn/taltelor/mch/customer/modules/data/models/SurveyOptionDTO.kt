/*
 * One follow-up form option, a score and its text, both kept as strings from Gson and carried
 * through Android parcels.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 *     desc   : 随访表选项
 * </pre>
 */
data class SurveyOptionDTO(

    @SerializedName("score")
    var score: String? = null,

    @SerializedName("text")
    var text: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(score)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyOptionDTO> {
        override fun createFromParcel(parcel: Parcel): SurveyOptionDTO {
            // Arguments are read in the order written, score then text; each readString may return
            // null, matching a null field on the writing side.
            return SurveyOptionDTO(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SurveyOptionDTO?> {
            return arrayOfNulls(size)
        }
    }

}
