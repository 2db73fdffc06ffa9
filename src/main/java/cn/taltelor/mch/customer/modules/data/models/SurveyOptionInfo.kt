/*
 * Holds one survey option as Gson maps it from JSON keys, and turns it into an Android Parcel and
 * back. writeToParcel and CREATOR.createFromParcel must handle the five fields in the same order.
 * Each nullable Long is preceded by a 0/1 presence flag.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SurveyOptionInfo(
        @field:SerializedName("id")
        var id: String? = null,

        @field:SerializedName("questionId")
        var questionId: Long? = null,

        @field:SerializedName("score")
        var score: String? = null,

        @field:SerializedName("surveyId")
        var surveyId: Long? = null,

        @field:SerializedName("text")
        var text: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A Long cannot be written as null, so 0 alone marks null, and 1 is followed by the value.
        // For example, questionId 42 writes 1 then 42.
        if (questionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(questionId!!)
        }
        parcel.writeString(score)
        if (surveyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(surveyId!!)
        }
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyOptionInfo> {
            override fun createFromParcel(parcel: Parcel): SurveyOptionInfo {
                // The arguments follow the write order. Each readInt() == 0 test uses up the
                // presence flag before readLong reads the value.
                return SurveyOptionInfo(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SurveyOptionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
