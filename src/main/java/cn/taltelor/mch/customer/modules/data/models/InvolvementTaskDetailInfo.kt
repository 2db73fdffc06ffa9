/*
 * Holds one involvement task record for a patient, with timestamps, ids, a signal lamp number and
 * its survey records. Gson fills it from JSON, and it is sent through Android Parcels.
 * writeToParcel emits the fields in constructor order, and createFromParcel reads them back by
 * position, so a new field must go in the same spot in both. Nullable primitives and the list each
 * carry a 0/1 presence flag before their data.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.time.OffsetDateTime

data class InvolvementTaskDetailInfo(
    @SerializedName("createTime")
    var createTime: OffsetDateTime? = null,
    @SerializedName("deleted")
    var deleted: Boolean? = null,
    @SerializedName("dockerId")
    var dockerId: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("involveId")
    var involveId: String? = null,
    @SerializedName("organizationId")
    var organizationId: String? = null,
    @SerializedName("patientId")
    var patientId: String? = null,
    @SerializedName("patientName")
    var patientName: String? = null,
    @SerializedName("signalLamp")
    var signalLamp: Long? = null,
    @SerializedName("surveyRecords")
    var surveyRecords: List<SurveyRecordInfo>? = null,
    @SerializedName("taskId")
    var taskId: String? = null,
    @SerializedName("updateTime")
    var updateTime: OffsetDateTime? = null,
    @SerializedName("userId")
    var userId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // OffsetDateTime is Serializable, so the timestamp goes through Java serialization, and a
        // null is read back as null.
        parcel.writeSerializable(createTime)
        if (deleted == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // A present value takes two ints, so false becomes 1 then 0, while null is a single 0.
            parcel.writeInt(if (deleted!!) 1 else 0)
        }
        parcel.writeString(dockerId)
        parcel.writeString(id)
        parcel.writeString(involveId)
        parcel.writeString(organizationId)
        parcel.writeString(patientId)
        parcel.writeString(patientName)
        if (signalLamp == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(signalLamp!!)
        }
        if (surveyRecords == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The count comes before the records so that createFromParcel knows how many to read.
            // An empty list writes 1 then 0 and comes back as an empty list, not null.
            parcel.writeInt(surveyRecords!!.size)
            surveyRecords!!.forEach {
                // Each record is written inline by its own writeToParcel and read back through
                // SurveyRecordInfo.CREATOR, which must consume exactly the data written here.
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(taskId)
        parcel.writeSerializable(updateTime)
        parcel.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<InvolvementTaskDetailInfo> {
        override fun createFromParcel(parcel: Parcel): InvolvementTaskDetailInfo {
            return InvolvementTaskDetailInfo(
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }?.run {
                    MutableList(parcel.readInt()) { SurveyRecordInfo.CREATOR.createFromParcel(parcel) }
                },
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InvolvementTaskDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

}
