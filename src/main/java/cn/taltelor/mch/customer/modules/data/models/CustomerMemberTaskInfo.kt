/*
 * Holds one member task record as Gson maps it from JSON, and flattens it into an Android Parcel
 * so it can pass between components. writeToParcel and the private Parcel constructor must move
 * the fields in the same order with the same encodings, because a mismatch shifts every later
 * read. Each nullable number, boolean, nested object and list of records is preceded by an int
 * flag, 0 for null and 1 for present. Strings, the string list and the two timestamps carry their
 * own null marker. CREATOR is how the platform rebuilds instances.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * Every field is nullable and defaults to null, so Gson fills only the keys present in the JSON
 * and leaves the rest null.
 */
data class CustomerMemberTaskInfo(
    @SerializedName("createBy")
    var createBy: String? = null,
    @SerializedName("createTime")
    var createTime: OffsetDateTime? = null,
    @SerializedName("deleted")
    var deleted: Boolean? = null,
    /**
     * 医生id
     */
    @SerializedName("doctorId")
    var doctorId: String? = null,
    /**
     * 医生名称
     */
    @SerializedName("doctorName")
    var doctorName: String? = null,
    /**
     * 医院id
     */
    @SerializedName("hospitalId")
    var hospitalId: String? = null,
    /**
     * 医院名称
     */
    @SerializedName("hospitalName")
    var hospitalName: String? = null,
    /**
     * id
     */
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("isParticipation")
    var isParticipation: Boolean? = null,
    @SerializedName("organizationId")
    var organizationId: String? = null,
    @SerializedName("qrCode")
    var qrCode: String? = null,
    /**
     * 关联的问卷id
     */
    @SerializedName("relSurvey")
    var relSurvey: String? = null,
    /**
     * 问卷id列表
     */
    @SerializedName("relSurveyList")
    var relSurveyList: MutableList<String>? = null,
    /**
     * 信号灯
     */
    @SerializedName("signalLamp")
    var signalLamp: Long? = null,
    @SerializedName("staffData")
    var staffData: StaffData? = null,
    /**
     * 状态
     */
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("surveyRecordInfos")
    var surveyRecordInfos: MutableList<SurveyRecordInfo>? = null,
    @SerializedName("taskCategory")
    var taskCategory: Int? = null,
    /**
     * 描述
     */
    @SerializedName("taskDigest")
    var taskDigest: String? = null,
    /**
     * 任务名称
     */
    @SerializedName("taskName")
    var taskName: String? = null,
    @SerializedName("taskTitle")
    var taskTitle: String? = null,
    @SerializedName("updateBy")
    var updateBy: String? = null,
    @SerializedName("updateTime")
    var updateTime: OffsetDateTime? = null
) : Parcelable {
    // Reads values by position, matching writeToParcel step for step. For example, flag 1 then 0
    // for deleted gives false, while flag 0 gives null without reading a second int.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as OffsetDateTime?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else StaffData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<SurveyRecordInfo>().apply {
            // The count written before the elements sets how many SurveyRecordInfo entries are
            // rebuilt. A count of 0 gives an empty list, which stays distinct from the null case
            // signalled by the outer flag.
            repeat(parcel.readInt()) { add(SurveyRecordInfo.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as OffsetDateTime?
    )

    // Each write here has a matching read at the same position in the Parcel constructor, so
    // adding, removing or reordering a field means changing both together.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createBy)
        parcel.writeSerializable(createTime)
        // A present boolean takes two ints: the flag, then 1 for true or 0 for false. A null one
        // writes only the single 0.
        parcel.writeInt(if (deleted == null) 0 else 1)
        deleted?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(doctorId)
        parcel.writeString(doctorName)
        parcel.writeString(hospitalId)
        parcel.writeString(hospitalName)
        parcel.writeString(id)
        parcel.writeInt(if (isParticipation == null) 0 else 1)
        isParticipation?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(organizationId)
        parcel.writeString(qrCode)
        parcel.writeString(relSurvey)
        // writeStringList records null itself, so no separate flag is written, and
        // createStringArrayList returns null for it on the read side.
        parcel.writeStringList(relSurveyList)
        parcel.writeInt(if (signalLamp == null) 0 else 1)
        signalLamp?.let { parcel.writeLong(it) }
        parcel.writeInt(if (staffData == null) 0 else 1)
        // StaffData writes its fields inline, so its own write and read must use the same bytes or
        // every field after it misaligns.
        staffData?.writeToParcel(parcel, flags)
        parcel.writeInt(if (status == null) 0 else 1)
        status?.let { parcel.writeInt(it) }
        parcel.writeInt(if (surveyRecordInfos == null) 0 else 1)
        // The size is written before the elements so the reader knows how many to rebuild.
        surveyRecordInfos?.let { surveyRecordInfos ->
            parcel.writeInt(surveyRecordInfos.size)
            surveyRecordInfos.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (taskCategory == null) 0 else 1)
        taskCategory?.let { parcel.writeInt(it) }
        parcel.writeString(taskDigest)
        parcel.writeString(taskName)
        parcel.writeString(taskTitle)
        parcel.writeString(updateBy)
        // OffsetDateTime goes through Java serialization, which records null itself, so no flag is
        // written.
        parcel.writeSerializable(updateTime)
    }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomerMemberTaskInfo> {
            override fun createFromParcel(parcel: Parcel): CustomerMemberTaskInfo {
                return CustomerMemberTaskInfo(parcel)
            }

            // Gives an all-null array of the requested length for reading arrays of this type.
            override fun newArray(size: Int): Array<CustomerMemberTaskInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
