/*
 * Holds one inquiry's detail record, filled from JSON through the SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel writes every property in one fixed
 * order, and CREATOR.createFromParcel reads them back in that same order before calling the
 * constructor positionally. Nullable enums, booleans, longs, nested Parcelables and object lists
 * each get an int marker first, 0 for null and 1 for present, while strings and string lists go
 * straight to the parcel. Adding, removing or reordering a property must be mirrored in both
 * methods and the constructor call, or every later field is read from the wrong position.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so a JSON object that lacks a key leaves
 * that property null instead of failing.
 */
data class InquiryDetailItem(
    // 取消原因
    @SerializedName("cancelReason")
    var cancelReason: String? = null,
    // 取消时间
    @SerializedName("cancelTime")
    var cancelTime: String? = null,
    // 取消类型 
    @SerializedName("cancelType")
    var cancelType: CancelType? = null,
    // 取消类型描述
    @SerializedName("cancelTypeDesc")
    var cancelTypeDesc: String? = null,
    @SerializedName("category")
    var category: Category? = null,
    // 诊断说明   
    @SerializedName("diagnosis")
    var diagnosis: String? = null,
    @SerializedName("diagnosisInfo")
    var diagnosisInfo: InquiryDiagnosisInfo? = null,
    @SerializedName("drugStoreDto")
    var drugStoreDto: DrugStoreDto? = null,
    @SerializedName("finishTime")
    var finishTime: String? = null,
    @SerializedName("haveMedicalRecord")
    var haveMedicalRecord: Boolean? = null,
    // 是否配置相关药店
    @SerializedName("haveRelatedDrugstores")
    var haveRelatedDrugstores: Boolean? = null,
    @SerializedName("imageUrls")
    var imageUrls: List<String>? = null,
    // 收货地址记录ID
    @SerializedName("medicalPatientReceivingAddressId")
    var medicalPatientReceivingAddressId: Long? = null,
    @SerializedName("medicalServiceCode")
    var medicalServiceCode: String? = null,
    // 订单创建时间
    @SerializedName("medicalServiceCreateTime")
    var medicalServiceCreateTime: String? = null,
    // 服务项目code 
    @SerializedName("medicalServiceItemCode")
    var medicalServiceItemCode: String? = null,
    // 服务项目名称   
    @SerializedName("medicalServiceItemName")
    var medicalServiceItemName: String? = null,
    // 病历ID
    @SerializedName("medicalServiceRecordId")
    var medicalServiceRecordId: String? = null,
    @SerializedName("medicalVideoChatInfo")
    var medicalVideoChatInfo: MedicalVideoChatInfo? = null,
    // 订单ID
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("organizationId")
    var organizationId: String? = null,
    @SerializedName("patientInfo")
    var patientInfo: InquiryPatientInfo? = null,
    // 处方ID列表  
    @SerializedName("prescriptionIds")
    var prescriptionIds: List<String>? = null,
    // 接诊截止时间   
    @SerializedName("receiptDeadline")
    var receiptDeadline: String? = null,
    @SerializedName("serviceItemList")
    var serviceItemList: List<ServiceItem>? = null,
    // 服务状态：问诊中：IN_SERVICE；问诊完成：FINISHED；待支付:TO_BE_PAID;待接诊:TO_BE_SERVED;取消:CANCELLED 
    @SerializedName("serviceStatus")
    var serviceStatus: ServiceStatus? = null,
    // 服务状态显示   
    @SerializedName("serviceStatusDesc")
    var serviceStatusDesc: String? = null,
    @SerializedName("srcOrganizationId")
    var srcOrganizationId: String? = null,
    @SerializedName("staffInfo")
    var staffInfo: InquiryStaffInfo? = null,
    // 发起问诊时间
    @SerializedName("subscribeTime")
    var subscribeTime: String? = null,
    // 主诉
    @SerializedName("symptomDescription")
    var symptomDescription: String? = null,
    // timeline节点列表    
    @SerializedName("timelineInfos")
    var timelineInfos: List<InquiryTimelineInfo>? = null,
    @SerializedName("willFinishAt")
    var willFinishAt: String? = null
) : Parcelable {
    // Gson matches the JSON string against each constant's SerializedName, while parceling stores
    // the constant's Kotlin name, such as aMDINREJECTED, so both the annotation and the constant
    // name must stay stable.
    enum class CancelType(val value: String) {
        // 管理员拒绝
        @SerializedName("AMDIN_REJECTED")
        aMDINREJECTED("AMDIN_REJECTED"),

        // 医生拒绝
        @SerializedName("DOCTOR_REJECTED")
        dOCTORREJECTED("DOCTOR_REJECTED"),

        // 支付超时 
        @SerializedName("PAY_TIMEOUT")
        pAYTIMEOUT("PAY_TIMEOUT"),

        // 用户取消 
        @SerializedName("USER_CANCEL")
        uSERCANCEL("USER_CANCEL"),

        // 等待超时
        @SerializedName("WAIT_TIMEOUT")
        wAITTIMEOUT("WAIT_TIMEOUT");
    }

    // Same mapping rules as CancelType: JSON uses the SerializedName strings, the parcel uses the
    // constant names.
    enum class Category(val value: String) {
        // 急速问诊
        @SerializedName("EXTREME_SPEED")
        eXTREMESPEED("EXTREME_SPEED"),

        // 代开处方 
        @SerializedName("FILL_PRESCRIPTION")
        fILLPRESCRIPTION("FILL_PRESCRIPTION"),

        // 普通问诊
        @SerializedName("INQUIRY")
        iNQUIRY("INQUIRY");
    }

    // Gson's enum adapter gives null for a JSON string that matches no SerializedName here, so
    // serviceStatus may be null even when the key is present.
    enum class ServiceStatus(val value: String) {
        // 已取消
        @SerializedName("CANCELLED")
        cANCELLED("CANCELLED"),

        // 已完成 
        @SerializedName("FINISHED")
        fINISHED("FINISHED"),

        // 问诊中
        @SerializedName("IN_SERVICE")
        iNSERVICE("IN_SERVICE"),

        // 待支付 
        @SerializedName("TO_BE_PAID")
        tOBEPAID("TO_BE_PAID"),

        // 待接诊
        @SerializedName("TO_BE_SERVED")
        tOBESERVED("TO_BE_SERVED");
    }

    // Returns 0 because nothing written here is flagged as special content, such as a file
    // descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes in declaration order; createFromParcel below must read the same types in the same
    // sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancelReason)
        parcel.writeString(cancelTime)
        // Marker 1 is followed by the enum name, not its value, because the reader restores it
        // with valueOf.
        if (cancelType == null) {
            parcel.writeInt(0) // null marker
        } else {
            parcel.writeInt(1)
            parcel.writeString(cancelType?.name)
        }
        parcel.writeString(cancelTypeDesc)
        if (category == null) {
            parcel.writeInt(0) // null marker
        } else {
            parcel.writeInt(1)
            parcel.writeString(category?.name)
        }
        parcel.writeString(diagnosis)
        // The nested object writes its own fields inline, with no class name stored, so the reader
        // must call InquiryDiagnosisInfo.CREATOR directly instead of using a generic
        // readParcelable.
        if (diagnosisInfo == null) {
            parcel.writeInt(0) // null marker
        } else {
            parcel.writeInt(1)
            diagnosisInfo?.writeToParcel(parcel, flags)
        }
        if (drugStoreDto == null) {
            parcel.writeInt(0) // null marker
        } else {
            parcel.writeInt(1)
            drugStoreDto?.writeToParcel(parcel, flags)
        }
        parcel.writeString(finishTime)
        // Uses two ints for a Boolean: true writes 1, 1; false writes 1, 0; null writes just 0.
        if (haveMedicalRecord == null) {
            parcel.writeInt(0) // null marker
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (haveMedicalRecord!!) 1 else 0)
        }
        if (haveRelatedDrugstores == null) {
            parcel.writeInt(0) // null marker
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (haveRelatedDrugstores!!) 1 else 0)
        }
        // writeStringList accepts null and records it itself, so unlike the typed lists no
        // separate marker is written here.
        parcel.writeStringList(imageUrls)
        // Marker 1 is followed by an 8-byte long; null writes only the 0.
        if (medicalPatientReceivingAddressId == null) {
            parcel.writeInt(0) // null marker
        } else {
            parcel.writeInt(1)
            parcel.writeLong(medicalPatientReceivingAddressId!!)
        }
        parcel.writeString(medicalServiceCode)
        parcel.writeString(medicalServiceCreateTime)
        parcel.writeString(medicalServiceItemCode)
        parcel.writeString(medicalServiceItemName)
        parcel.writeString(medicalServiceRecordId)
        if (medicalVideoChatInfo == null) {
            parcel.writeInt(0) // null marker
        } else {
            parcel.writeInt(1)
            medicalVideoChatInfo?.writeToParcel(parcel, flags)
        }
        parcel.writeString(orderId)
        parcel.writeString(organizationId)
        if (patientInfo == null) {
            parcel.writeInt(0) // null marker
        } else {
            parcel.writeInt(1)
            patientInfo?.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(prescriptionIds)
        parcel.writeString(receiptDeadline)

        // Writes marker, size, then each item inline; two items give 1, 2, item, item, and an
        // empty list gives 1, 0, so empty and null stay distinct.
        if (serviceItemList == null) {
            parcel.writeInt(0) // null marker
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceItemList!!.size)
            for (element in serviceItemList!!) {
                element.writeToParcel(parcel, flags)
            }
        }

        if (serviceStatus == null) {
            parcel.writeInt(0) // null marker
        } else {
            parcel.writeInt(1)
            parcel.writeString(serviceStatus?.name)
        }
        parcel.writeString(serviceStatusDesc)
        parcel.writeString(srcOrganizationId)
        if (staffInfo == null) {
            parcel.writeInt(0) // null marker
        } else {
            parcel.writeInt(1)
            staffInfo?.writeToParcel(parcel, flags)
        }
        parcel.writeString(subscribeTime)
        parcel.writeString(symptomDescription)
        // Same marker, size and inline items layout as serviceItemList.
        if (timelineInfos == null) {
            parcel.writeInt(0) // null marker
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timelineInfos!!.size)
            for (element in timelineInfos!!) {
                element.writeToParcel(parcel, flags)
            }
        }
        // Written last, so it is the last value the reader consumes.
        parcel.writeString(willFinishAt)
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
    // rebuild the object.
    companion object CREATOR : Parcelable.Creator<InquiryDetailItem> {
        /**
         * Reads each value into a local first because the constructor takes them all at once; the
         * order here mirrors writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): InquiryDetailItem {
            val cancelReason = parcel.readString()
            val cancelTime = parcel.readString()

            // Reads the marker, then the name only when the marker is nonzero; valueOf throws
            // IllegalArgumentException if the stored name no longer matches a constant.
            val cancelType = if (parcel.readInt() == 0) null else CancelType.valueOf(parcel.readString()!!)
            val cancelTypeDesc = parcel.readString()

            val category = if (parcel.readInt() == 0) null else Category.valueOf(parcel.readString()!!)
            val diagnosis = parcel.readString()

            // The nested CREATOR consumes exactly the values the nested writeToParcel produced,
            // which leaves the parcel positioned at drugStoreDto's marker.
            val diagnosisInfo: InquiryDiagnosisInfo? = if (parcel.readInt() == 0) null else InquiryDiagnosisInfo.CREATOR.createFromParcel(parcel)
            val drugStoreDto: DrugStoreDto? = if (parcel.readInt() == 0) null else DrugStoreDto.CREATOR.createFromParcel(parcel)
            val finishTime = parcel.readString()

            // The first int is the null marker and the second is the value, where any nonzero
            // counts as true.
            val haveMedicalRecord = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val haveRelatedDrugstores = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            // Returns null when the writer passed a null list, matching writeStringList.
            val imageUrls = parcel.createStringArrayList()
            // The long is read only after a nonzero marker, mirroring the writer's 0 or 1 then
            // long.
            val medicalPatientReceivingAddressId = if (parcel.readInt() == 0) null else parcel.readLong()
            val medicalServiceCode = parcel.readString()
            val medicalServiceCreateTime = parcel.readString()
            val medicalServiceItemCode = parcel.readString()
            val medicalServiceItemName = parcel.readString()
            val medicalServiceRecordId = parcel.readString()

            val medicalVideoChatInfo: MedicalVideoChatInfo? = if (parcel.readInt() == 0) null else MedicalVideoChatInfo.CREATOR.createFromParcel(parcel)
            val orderId = parcel.readString()
            val organizationId = parcel.readString()
            val patientInfo: InquiryPatientInfo? = if (parcel.readInt() == 0) null else InquiryPatientInfo.CREATOR.createFromParcel(parcel)
            val prescriptionIds = parcel.createStringArrayList()

            val receiptDeadline = parcel.readString()

            // Stays null when the marker is 0; otherwise the list is presized to the stored count
            // and filled with exactly that many items.
            var serviceItemList: MutableList<ServiceItem>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                serviceItemList = ArrayList(size)
                for (i in 0 until size) {
                    val item = ServiceItem.CREATOR.createFromParcel(parcel)
                    serviceItemList.add(item)
                }
            }

            // Must come right after the serviceItemList items, since the writer puts the status
            // marker there.
            val serviceStatus = if (parcel.readInt() == 0) null else ServiceStatus.valueOf(parcel.readString()!!)
            val serviceStatusDesc = parcel.readString()
            val srcOrganizationId = parcel.readString()
            val staffInfo: InquiryStaffInfo? = if (parcel.readInt() == 0) null else InquiryStaffInfo.CREATOR.createFromParcel(parcel)
            val subscribeTime = parcel.readString()
            val symptomDescription = parcel.readString()
            // Rebuilt the same way as serviceItemList, so a stored count of 0 gives an empty list,
            // not null.
            var timelineInfos: MutableList<InquiryTimelineInfo>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                timelineInfos = ArrayList(size)
                for (i in 0 until size) {
                    val item = InquiryTimelineInfo.CREATOR.createFromParcel(parcel)
                    timelineInfos.add(item)
                }
            }
            val willFinishAt = parcel.readString()

            // Arguments are positional and must follow the constructor's declaration order; two
            // swapped String arguments would compile but land in the wrong properties.
            return InquiryDetailItem(
                cancelReason,
                cancelTime,
                cancelType,
                cancelTypeDesc,
                category,
                diagnosis,
                diagnosisInfo,
                drugStoreDto,
                finishTime,
                haveMedicalRecord,
                haveRelatedDrugstores,
                imageUrls,
                medicalPatientReceivingAddressId,
                medicalServiceCode,
                medicalServiceCreateTime,
                medicalServiceItemCode,
                medicalServiceItemName,
                medicalServiceRecordId,
                medicalVideoChatInfo,
                orderId,
                organizationId,
                patientInfo,
                prescriptionIds,
                receiptDeadline,
                serviceItemList,
                serviceStatus,
                serviceStatusDesc,
                srcOrganizationId,
                staffInfo,
                subscribeTime,
                symptomDescription,
                timelineInfos,
                willFinishAt,
            )
        }

        /**
         * Supplies a typed array of the given size, filled with nulls, for code that unparcels
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<InquiryDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
