/*
 * Holds two lists of survey records, a list of calendar wrappers, a nested detail object and a
 * sort number, filled by Gson from JSON and moved between Android components as a Parcel.
 * writeToParcel writes the five fields in declaration order, and the Parcel constructor reads them
 * back in that same order. Each list element and the nested object is passed to its own type's
 * writeToParcel and CREATOR, so a change to one side must be matched on the other.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomerTaskPatientInfo(
        @SerializedName("alreadySurveyInfos")
        var alreadySurveyInfos: List<SurveyRecordInfo>? = null,
        @SerializedName("calendarInfos")
        var calendarInfos: List<SurveyRecordInfoWapper>? = null,
        @SerializedName("currentSurveyInfos")
        var currentSurveyInfos: List<SurveyRecordInfo>? = null,
        @SerializedName("patienInfo")
        var patienInfo: InvolvementTaskDetailInfo? = null,
        @SerializedName("sort")
        var sort: Int? = null
): Parcelable {
    // Each nullable value is preceded by a presence flag; lists then carry their size.
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let { size ->
                ArrayList<SurveyRecordInfo>(size).apply {
                    // Reads exactly as many elements as the size that was written, each through
                    // the element type's CREATOR. Each element must consume just the bytes its
                    // writeToParcel produced, or every later field is misread.
                    repeat(size){
                        add(SurveyRecordInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let { size ->
                ArrayList<SurveyRecordInfoWapper>(size).apply {
                    repeat(size){
                        add(SurveyRecordInfoWapper.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let { listSize ->
                ArrayList<SurveyRecordInfo>(listSize).apply {
                    repeat(listSize){ add(SurveyRecordInfo.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.let { InvolvementTaskDetailInfo.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        alreadySurveyInfos?.let {
            parcel.writeInt(1)
            // An empty list still writes 1 then 0, so it reads back as an empty list rather than
            // null. A two-item list writes 1, 2 and then both item bodies.
            parcel.writeInt(it.size)
            it.forEach { info ->
                info.writeToParcel(parcel, flags)
            }
        }?:parcel.writeInt(0)
        calendarInfos?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { info ->
                info.writeToParcel(parcel, flags)
            }
        }?:parcel.writeInt(0)
        currentSurveyInfos?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { info ->
                info.writeToParcel(parcel, flags)
            }
        }?:parcel.writeInt(0)
        // Null writes a single 0, which matches the flag check in the constructor's fourth
        // argument.
        patienInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?:parcel.writeInt(0)
        // A sort of 5 becomes the ints 1, 5 and null becomes a single 0, which the constructor's
        // last argument reads back.
        sort?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerTaskPatientInfo> {
        override fun createFromParcel(parcel: Parcel): CustomerTaskPatientInfo {
            return CustomerTaskPatientInfo(parcel)
        }

        override fun newArray(size: Int): Array<CustomerTaskPatientInfo?> {
            return arrayOfNulls(size)
        }
    }
}
