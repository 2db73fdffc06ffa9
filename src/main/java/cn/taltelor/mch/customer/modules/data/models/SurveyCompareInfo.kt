/*
 * Carries follow-up comparison data parsed by Gson and moves it through Android parcels.
 * writeToParcel lays out the fields in declaration order and createFromParcel reads them back in
 * that same order. The lists and the nullable dateNum use a leading int flag, 0 for null, while
 * the strings rely on writeString, which records null itself. Reordering a write without the
 * matching read shifts every later field.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 *     desc   : 随访对比信息
 * </pre>
 */
data class SurveyCompareInfo(

    @SerializedName("comparisonValues")
    var comparisonValues: List<CompareRowInfo>? = null,
    @SerializedName("dateNum")
    var dateNum: Int? = null,
    @SerializedName("effect")
    var effect: String? = null,
    @SerializedName("headImage")
    var headImage: String? = null,
    @SerializedName("miniProCode")
    var miniProCode: String? = null,
    @SerializedName("noComparisonValues")
    var noComparisonValues: List<CompareRowInfo>? = null,
    @SerializedName("progress")
    var progress: String? = null,
    @SerializedName("userName")
    var userName: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.comparisonValues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Flag 1, then the size, then each row written inline by CompareRowInfo; for example,
            // three rows write 1, 3 and then the three rows' fields.
            parcel.writeInt(this.comparisonValues!!.size)
            for (targetVal in this.comparisonValues!!) {
                targetVal.writeToParcel(parcel, flags)
            }
        }
        // dateNum needs its own flag because writeInt cannot carry null; a value of 0 writes 1, 0
        // and still reads back as 0, not null.
        if (this.dateNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.dateNum!!)
        }

        // Plain strings go without a flag, since writeString and readString already round-trip
        // null.
        parcel.writeString(this.effect)
        parcel.writeString(this.headImage)
        parcel.writeString(this.miniProCode)

        if (this.noComparisonValues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.noComparisonValues!!.size)
            for (targetVal in this.noComparisonValues!!) {
                targetVal.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(this.progress)
        parcel.writeString(this.userName)
    }

    companion object CREATOR : Parcelable.Creator<SurveyCompareInfo> {
        override fun createFromParcel(parcel: Parcel): SurveyCompareInfo {
            // Inside run, this is the parcel, so each read advances the same position that the
            // rows' CREATOR also reads from.
            return parcel.run {
                var compareRowInfos: List<CompareRowInfo>? = null
                if (this.readInt() != 0) {
                    val len = this.readInt()
                    compareRowInfos = List(len) {
                        CompareRowInfo.CREATOR.createFromParcel(this)
                    }
                }

                // Mirrors the dateNum flag: a 0 flag yields null and skips reading a value.
                val dateNum = if (this.readInt() == 0) {
                    null
                } else
                    this.readInt()

                val effect = this.readString()

                val headImage = this.readString()

                val miniProCode = this.readString()

                var noComparisonValues: List<CompareRowInfo>? = null
                // Same flag-and-size layout as comparisonValues; an empty list comes back empty
                // rather than null.
                if (this.readInt() != 0) {
                    val len = this.readInt()
                    noComparisonValues = List(len) {
                        CompareRowInfo.CREATOR.createFromParcel(this)
                    }
                }

                val progress = this.readString()

                val userName = this.readString()

                return@run SurveyCompareInfo(
                    compareRowInfos,
                    dateNum,
                    effect,
                    headImage,
                    miniProCode,
                    noComparisonValues,
                    progress,
                    userName
                )
            }
        }

        override fun newArray(size: Int): Array<SurveyCompareInfo?> {
            return arrayOfNulls(size)
        }
    }
}
