/*
 * Carries one remark on a survey record: a timestamp, the doctor details and the text, all
 * optional. Gson fills it from JSON, and Parcel transport writes and reads the three fields in a
 * fixed order. The timestamp travels as Java serialization rather than as primitive fields.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.time.OffsetDateTime

data class SurveyRecordRemarkInfo(

    @SerializedName("createDate")
    var createDate: OffsetDateTime? = null,
    @SerializedName("doctorInfo")
    var doctorInfo: DoctorInfo? = null,
    @SerializedName("remark")
    var remark: String? = null,

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as OffsetDateTime?,
        if (parcel.readInt() == 0) null else DoctorInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // OffsetDateTime is Serializable, so it is stored as a serialized object. This handles
        // null without a flag.
        parcel.writeSerializable(createDate)
        val doctorInfo = doctorInfo
        if (doctorInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            doctorInfo.writeToParcel(parcel, flags)
        }
        // The remark goes last, matching the constructor's final read.
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyRecordRemarkInfo> {
        override fun createFromParcel(parcel: Parcel): SurveyRecordRemarkInfo {
            return SurveyRecordRemarkInfo(parcel)
        }

        override fun newArray(size: Int): Array<SurveyRecordRemarkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
