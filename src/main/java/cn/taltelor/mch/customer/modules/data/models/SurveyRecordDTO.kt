/*
 * Carries one survey record between JSON and Android Parcels: Gson fills the properties by the
 * keys in the SerializedName annotations, and the Parcelable code flattens them so the record can
 * be passed between Android components. writeToParcel emits every field in constructor order, and
 * CREATOR.createFromParcel reads them back positionally in that same order. The nested questions
 * list is delegated to SurveyRecordDetailDTO's own parcel code. Any field added, removed or
 * reordered has to be changed identically in the constructor, the writer and the reader, or every
 * later value is read from the wrong offset.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * Every property is nullable with a null default, so a JSON object with missing keys still
 * produces a record.
 */
data class SurveyRecordDTO(
    @SerializedName("createTime") var createTime: String? = null,
    @SerializedName("customerId") var customerId: String? = null,
    @SerializedName("customerName") var customerName: String? = null,
    @SerializedName("deleted") var deleted: Boolean? = null,
    @SerializedName("doctorId") var doctorId: String? = null,
    @SerializedName("doctorName") var doctorName: String? = null,
    @SerializedName("fillDate") var fillDate: OffsetDateTime? = null,
    @SerializedName("hospitalId") var hospitalId: String? = null,
    @SerializedName("hospitalName") var hospitalName: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("involveDetailId") var involveDetailId: String? = null,
    @SerializedName("involveId") var involveId: String? = null,
    @SerializedName("isRead") var isRead: Boolean? = null,
    @SerializedName("isRemark") var isRemark: Boolean? = null,
    @SerializedName("isReset") var isReset: Boolean? = null,
    @SerializedName("organizationId") var organizationId: String? = null,
    @SerializedName("patientId") var patientId: String? = null,
    @SerializedName("patientName") var patientName: String? = null,
    @SerializedName("questions") var questions: List<SurveyRecordDetailDTO>? = null,
    @SerializedName("signalLamp") var signalLamp: Long? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("surveyId") var surveyId: String? = null,
    @SerializedName("surveyName") var surveyName: String? = null,
    @SerializedName("taskId") var taskId: String? = null,
    @SerializedName("updateTime") var updateTime: String? = null,
    @SerializedName("userSignalLamp") var userSignalLamp: Long? = null,
) : Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null and records it itself, so string fields need no presence
        // flag.
        parcel.writeString(createTime)
        parcel.writeString(customerId)
        parcel.writeString(customerName)
        // The property is copied into a local val so Kotlin can smart-cast it from Boolean? after
        // the null check. For example, false is written as 1 then 0, while null is written as a
        // single 0.
        val deleted = this.deleted
        if (deleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (deleted) 1 else 0)
        }
        parcel.writeString(doctorId)
        parcel.writeString(doctorName)
        // fillDate is not wrapped in a presence flag: Parcel's Serializable support records a null
        // itself, and OffsetDateTime is Serializable.
        parcel.writeSerializable(fillDate)
        parcel.writeString(hospitalId)
        parcel.writeString(hospitalName)
        parcel.writeString(id)
        parcel.writeString(involveDetailId)
        parcel.writeString(involveId)
        val isRead = this.isRead
        if (isRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRead) 1 else 0)
        }
        val isRemark = this.isRemark
        if (isRemark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRemark) 1 else 0)
        }
        val isReset = this.isReset
        if (isReset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReset) 1 else 0)
        }
        parcel.writeString(organizationId)
        parcel.writeString(patientId)
        parcel.writeString(patientName)
        // For a list of two questions, this writes 1, then 2, then the two records back to back.
        // An empty list writes 1 and then 0, so it reads back as an empty list rather than null.
        val questions = this.questions
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions.size)
            for (question in questions) {
                // Each element writes its own fields inline, with no separators, so
                // SurveyRecordDetailDTO's reader must consume exactly what its writer produced.
                question.writeToParcel(parcel, flags)
            }
        }
        // Long fields are flagged the same way as the Boolean fields; only the value is written
        // with writeLong.
        val signalLamp = this.signalLamp
        if (signalLamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(signalLamp)
        }
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(surveyId)
        parcel.writeString(surveyName)
        parcel.writeString(taskId)
        parcel.writeString(updateTime)
        val userSignalLamp = this.userSignalLamp
        if (userSignalLamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userSignalLamp)
        }
    }

    // Returning 0 states that the parcel contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyRecordDTO> {
        override fun createFromParcel(parcel: Parcel): SurveyRecordDTO {
            // Kotlin evaluates constructor arguments left to right, which keeps each read in step
            // with the write order. A flag of 0 makes the conditional skip the second read.
            return SurveyRecordDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size written after the flag tells the reader how many nested records
                    // follow.
                    val size = parcel.readInt()
                    // The list is pre-sized so that adding size elements does not cause a resize.
                    val list = ArrayList<SurveyRecordDetailDTO>(size)
                    for (i in 0 until size) {
                        // Each nested record is read from the current parcel position, in the same
                        // order the writer emitted them.
                        list.add(SurveyRecordDetailDTO.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Returns an array of nulls of the requested length, which Android fills when it unparcels
         * arrays of records.
         */
        override fun newArray(size: Int): Array<SurveyRecordDTO?> {
            return arrayOfNulls(size)
        }
    }
}
