/*
 * A survey-fill record that Gson maps by the keys in its SerializedName annotations and that
 * Android can pass between components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order, so the two methods
 * share an unwritten layout. Nullable Booleans, numbers and lists get an int presence flag before
 * their value, strings go through writeString, and OffsetDateTime values go through
 * writeSerializable. The question and remark lists hand each element to that element type's own
 * writeToParcel and CREATOR. Any added, removed or reordered field must be changed in both methods
 * together.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.time.OffsetDateTime

/**
 * Every one of the 28 properties is a nullable var with a null default, so an instance can be
 * built empty and filled in later. Because this is a data class, equals, hashCode and copy cover
 * all of them, including the two nested lists.
 */
data class SurveyRecordInfo(
    @SerializedName("createTime")
    var createTime: OffsetDateTime? = null,
    @SerializedName("customerId")
    var customerId: String? = null,
    @SerializedName("customerName")
    var customerName: String? = null,
    @SerializedName("dateStr")
    var dateStr: String? = null,
    @SerializedName("deleted")
    var deleted: Boolean? = null,
    @SerializedName("doctorId")
    var doctorId: String? = null,
    @SerializedName("doctorName")
    var doctorName: String? = null,
    @SerializedName("fillDate")
    var fillDate: OffsetDateTime? = null,
    @SerializedName("hospitalId")
    var hospitalId: String? = null,
    @SerializedName("hospitalName")
    var hospitalName: String? = null,
    @SerializedName("id")
    var id: String? = null, //问卷填写id
    @SerializedName("involveDetailId")
    var involveDetailId: String? = null,
    @SerializedName("involveId")
    var involveId: String? = null,
    @SerializedName("isRead")
    var isRead: Boolean? = null,
    @SerializedName("isRemark")
    var isRemark: Boolean? = null,
    @SerializedName("isReset")
    var isReset: Boolean? = null,
    @SerializedName("organizationId")
    var organizationId: String? = null,
    @SerializedName("patientId")
    var patientId: String? = null,
    @SerializedName("patientName")
    var patientName: String? = null,
    @SerializedName("questions")
    var questions: List<SurveyRecordDetailInfo>? = null,
    @SerializedName("remark")
    var remark: List<SurveyRecordRemarkInfo>? = null,
    @SerializedName("signalLamp")
    var signalLamp: Long? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("surveyId")
    var surveyId: String? = null, //问卷id
    @SerializedName("surveyName")
    var surveyName: String? = null,
    @SerializedName("taskId") //问卷填写任务id
    var taskId: String? = null,
    @SerializedName("updateTime")
    var updateTime: OffsetDateTime? = null,
    @SerializedName("userSignalLamp")
    var userSignalLamp: Long? = null
) : Parcelable {
    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    override fun describeContents(): Int {
        // Returns 0, so no special objects such as file descriptors are declared for this object's
        // parcel contents.
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The timestamp is written as a Serializable, and the reader casts it back to a nullable
        // OffsetDateTime, so a null createTime round-trips as null.
        dest.writeSerializable(createTime)
        dest.writeString(customerId)
        dest.writeString(customerName)
        dest.writeString(dateStr)
        // The presence flag keeps null apart from false. A null value writes the single int 0. The
        // value false writes 1 then 0, and true writes 1 then 1. The reader checks the first int
        // before it reads a second one.
        if(deleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if(deleted!!) 1 else 0)
        }
        dest.writeString(doctorId)
        dest.writeString(doctorName)
        dest.writeSerializable(fillDate)
        dest.writeString(hospitalId)
        dest.writeString(hospitalName)
        dest.writeString(id)
        dest.writeString(involveDetailId)
        dest.writeString(involveId)
        // isRead, isRemark and isReset below use the same two-int encoding as deleted, each in its
        // own fixed slot.
        if(isRead == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if(isRead!!) 1 else 0)
        }
        if(isRemark == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if(isRemark!!) 1 else 0)
        }
        if(isReset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if(isReset!!) 1 else 0)
        }
        dest.writeString(organizationId)
        dest.writeString(patientId)
        dest.writeString(patientName)
        // A list is written as a flag, then its size, then each element in order. A null list
        // writes only 0. An empty list writes 1 then 0, and it reads back as an empty list rather
        // than null.
        if(questions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(questions!!.size)
            for (item in questions!!) {
                item.writeToParcel(dest, flags)
            }
        }
        // The remark list uses the same flag, size and elements layout as questions, placed
        // directly after it.
        if(remark == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(remark!!.size)
            for (item in remark!!) {
                item.writeToParcel(dest, flags)
            }
        }
        // The presence flag is written as an int even though the value that follows is a Long
        // written with writeLong, and the reader expects this same mix.
        if(signalLamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(signalLamp!!)
        }
        // A null status writes only the flag 0. Otherwise the flag 1 is followed by the status int
        // itself.
        if(status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status!!)
        }
        dest.writeString(surveyId)
        dest.writeString(surveyName)
        dest.writeString(taskId)
        // updateTime uses the same Serializable path as createTime and fillDate.
        dest.writeSerializable(updateTime)
        // userSignalLamp is the last value written, so the reader's last read must match it.
        if(userSignalLamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userSignalLamp!!)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Parcelable requires so that the
         * framework can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyRecordInfo> = object : Parcelable.Creator<SurveyRecordInfo> {
            /**
             * Create a new instance of the Parcelable class, instantiating it from the given Parcel whose data had previously been written by [Parcelable.writeToParcel].
             * @param source The Parcel to read the object's data from.
             * @return Returns a new instance of the Parcelable class.
             */
            override fun createFromParcel(source: Parcel): SurveyRecordInfo {
                // Each read below consumes the value written at the same position in
                // writeToParcel. Reading a field out of turn would shift every later value.
                val createTime = source.readSerializable() as java.time.OffsetDateTime?
                val customerId = source.readString()
                val customerName = source.readString()
                val dateStr = source.readString()
                var deleted: Boolean? = null
                // A non-zero first int means a second int holds the Boolean. For example, the ints
                // 1 and 0 give false.
                if(source.readInt() != 0) {
                    deleted = source.readInt() != 0
                }
                val doctorId = source.readString()
                val doctorName = source.readString()
                val fillDate = source.readSerializable() as java.time.OffsetDateTime?
                val hospitalId = source.readString()
                val hospitalName = source.readString()
                val id = source.readString()
                val involveDetailId = source.readString()
                val involveId = source.readString()
                var isRead: Boolean? = null
                if(source.readInt() != 0) {
                    isRead = source.readInt() != 0
                }
                var isRemark: Boolean? = null
                if(source.readInt() != 0) {
                    isRemark = source.readInt() != 0
                }
                var isReset: Boolean? = null
                if(source.readInt() != 0) {
                    isReset = source.readInt() != 0
                }
                val organizationId = source.readString()
                val patientId = source.readString()
                val patientName = source.readString()
                // The list is pre-sized to the count that was read. The post-decrement loop runs
                // exactly that many times: a count of 3 checks 3, 2 and 1, then stops at 0.
                var questions: ArrayList<SurveyRecordDetailInfo>? = null
                if(source.readInt() != 0) {
                    var resultItemsLength = source.readInt()
                    questions = ArrayList<SurveyRecordDetailInfo>(resultItemsLength)
                    while(resultItemsLength-- > 0) {
                        // Each element is rebuilt by SurveyRecordDetailInfo's CREATOR from the
                        // stream position where its writeToParcel wrote it.
                        val item = SurveyRecordDetailInfo.CREATOR.createFromParcel(source)
                        questions.add(item)
                    }
                }
                var remark: ArrayList<SurveyRecordRemarkInfo>? = null
                if(source.readInt() != 0) {
                    var resultItemsLength = source.readInt()
                    remark = ArrayList<SurveyRecordRemarkInfo>(resultItemsLength)
                    while(resultItemsLength-- > 0) {
                        // Remarks are rebuilt the same way as questions, through
                        // SurveyRecordRemarkInfo's CREATOR.
                        val item = SurveyRecordRemarkInfo.CREATOR.createFromParcel(source)
                        remark.add(item)
                    }
                }
                // After an int flag of 1, a long holds the value, mirroring the Long layout on the
                // write side.
                var signalLamp: Long? = null
                if(source.readInt() != 0) {
                    signalLamp = source.readLong()
                }
                var status: Int? = null
                if(source.readInt() != 0) {
                    status = source.readInt()
                }
                val surveyId = source.readString()
                val surveyName = source.readString()
                val taskId = source.readString()
                // The cast accepts null, matching a null updateTime on the write side.
                val updateTime = source.readSerializable() as java.time.OffsetDateTime?
                var userSignalLamp: Long? = null
                if(source.readInt() != 0) {
                    userSignalLamp = source.readLong()
                }
                // Named arguments tie each local value to its property, so the constructor's
                // parameter order does not have to match the read order.
                return SurveyRecordInfo(
                    createTime = createTime,
                    customerId = customerId,
                    customerName = customerName,
                    dateStr = dateStr,
                    deleted = deleted,
                    doctorId = doctorId,
                    doctorName = doctorName,
                    fillDate = fillDate,
                    hospitalId = hospitalId,
                    hospitalName = hospitalName,
                    id = id,
                    involveDetailId = involveDetailId,
                    involveId = involveId,
                    isRead = isRead,
                    isRemark = isRemark,
                    isReset = isReset,
                    organizationId = organizationId,
                    patientId = patientId,
                    patientName = patientName,
                    questions = questions,
                    remark = remark,
                    signalLamp = signalLamp,
                    status = status,
                    surveyId = surveyId,
                    surveyName = surveyName,
                    taskId = taskId,
                    updateTime = updateTime,
                    userSignalLamp = userSignalLamp
                )
            }

            /**
             * Create a new array of the Parcelable class.
             * @param size Size of the array.
             * @return Returns an array of the Parcelable class, with every entry initialized to null.
             */
            override fun newArray(size: Int): Array<SurveyRecordInfo?> {
                // The array starts with every entry set to null, matching the nullable element
                // type.
                return arrayOfNulls(size)
            }
        }

    }
}
