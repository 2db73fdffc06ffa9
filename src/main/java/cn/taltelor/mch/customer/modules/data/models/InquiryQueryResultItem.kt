/*
 * Holds one query result record that Gson fills from JSON and that Android code passes between
 * components as a Parcelable. Gson matches each property to the JSON key in its SerializedName
 * annotation, and the nested enums map status strings the same way. writeToParcel and
 * CREATOR.createFromParcel form one positional format: fields go out and come back in the same
 * order, with no names or lengths stored. Any field added, removed or reordered in one method must
 * change in the other the same way. Nested patient and staff objects use their own parcel code, so
 * that code shapes this format too.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter defaults to null, so Kotlin also generates a no-argument
 * constructor, and any key missing from the JSON leaves its property null.
 */
data class InquiryQueryResultItem(
    @SerializedName("cancelReason") var cancelReason: String? = null,
    @SerializedName("cancelTime") var cancelTime: String? = null,
    @SerializedName("cancelType") var cancelType: CancelType? = null,
    @SerializedName("cancelTypeDesc") var cancelTypeDesc: String? = null,
    @SerializedName("category") var category: Category? = null,
    @SerializedName("diagnosis") var diagnosis: String? = null,
    @SerializedName("finishTime") var finishTime: String? = null,
    @SerializedName("haveMedicalRecord") var haveMedicalRecord: Boolean? = null,
    @SerializedName("haveRelatedDrugstores") var haveRelatedDrugstores: Boolean? = null,
    @SerializedName("imageUrls") var imageUrls: List<String>? = null,
    @SerializedName("medicalServiceCode") var medicalServiceCode: String? = null,
    @SerializedName("medicalServiceCreateTime") var medicalServiceCreateTime: String? = null,
    @SerializedName("medicalServiceItemCode") var medicalServiceItemCode: String? = null,
    @SerializedName("medicalServiceItemName") var medicalServiceItemName: String? = null,
    @SerializedName("medicalServiceRecordId") var medicalServiceRecordId: String? = null,
    @SerializedName("orderId") var orderId: String? = null,
    @SerializedName("organizationId") var organizationId: String? = null,
    @SerializedName("patientInfo") var patientInfo: InquiryPatientInfo? = null,
    @SerializedName("prescriptionIds") var prescriptionIds: List<String>? = null,
    @SerializedName("receiptDeadline") var receiptDeadline: String? = null,
    @SerializedName("serviceStatus") var serviceStatus: ServiceStatus? = null,
    @SerializedName("serviceStatusDesc") var serviceStatusDesc: String? = null,
    @SerializedName("srcOrganizationId") var srcOrganizationId: String? = null,
    @SerializedName("staffInfo") var staffInfo: InquiryStaffInfo? = null,
    @SerializedName("subscribeTime") var subscribeTime: String? = null,
    @SerializedName("symptomDescription") var symptomDescription: String? = null,
    @SerializedName("willFinishAt") var willFinishAt: String? = null
): Parcelable {
    // The constant names differ from the wire strings, so Gson needs the annotations to match
    // them. The parcel stores the constant name, for example pAYTIMEOUT, not value.
    enum class CancelType(val value: String) {
        @SerializedName("AMDIN_REJECTED")
        aMDINREJECTED("AMDIN_REJECTED"),
        @SerializedName("DOCTOR_REJECTED")
        dOCTORREJECTED("DOCTOR_REJECTED"),
        @SerializedName("PAY_TIMEOUT")
        pAYTIMEOUT("PAY_TIMEOUT"),
        @SerializedName("USER_CANCEL")
        uSERCANCEL("USER_CANCEL"),
        @SerializedName("WAIT_TIMEOUT")
        wAITTIMEOUT("WAIT_TIMEOUT"),
    }

    // Same mapping as CancelType: JSON uses the annotated string and the parcel uses the constant
    // name.
    enum class Category (val value: String) {
        @SerializedName("EXTREME_SPEED")
        eXTREMESPEED("EXTREME_SPEED"),
        @SerializedName("FILL_PRESCRIPTION")
        fILLPRESCRIPTION("FILL_PRESCRIPTION"),
        @SerializedName("INQUIRY")
        iNQUIRY("INQUIRY"),
    }

    // Same mapping as CancelType; serviceStatusDesc travels beside it as a separate string.
    enum class ServiceStatus (val value: String) {
        @SerializedName("CANCELLED")
        cANCELLED("CANCELLED"),
        @SerializedName("FINISHED")
        fINISHED("FINISHED"),
        @SerializedName("IN_SERVICE")
        iNSERVICE("IN_SERVICE"),
        @SerializedName("TO_BE_PAID")
        tOBEPAID("TO_BE_PAID"),
        @SerializedName("TO_BE_SERVED")
        tOBESERVED("TO_BE_SERVED"),
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InquiryQueryResultItem> {
            // Arguments are read positionally in the order writeToParcel wrote them. Each nullable
            // enum, Boolean and nested object starts with a presence int, and 0 means null with
            // nothing more to read. For example, haveMedicalRecord = false is written as 1 then 0
            // and comes back as false, while null is written as just 0. An enum name that matches
            // no constant makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel) = InquiryQueryResultItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CancelType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Category.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else InquiryPatientInfo.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ServiceStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else InquiryStaffInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            // Lets the platform allocate typed arrays when it unparcels lists or arrays of these
            // items.
            override fun newArray(size: Int) = arrayOfNulls<InquiryQueryResultItem?>(size)
        }
    }

    // Zero means the object sets no content flags, such as a flag for file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Plain strings rely on Parcel's own null encoding. Other nullable fields get an explicit 0 or
    // 1 presence int first, which createFromParcel checks before reading a value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cancelReason)
        parcel.writeString(cancelTime)
        // The enum is written by name so valueOf can rebuild it on the reading side.
        if (cancelType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(cancelType!!.name)
        }
        parcel.writeString(cancelTypeDesc)
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(category!!.name)
        }
        parcel.writeString(diagnosis)
        parcel.writeString(finishTime)
        // The Boolean takes two ints, the presence flag and then 1 or 0, because Parcel has no
        // nullable Boolean of its own.
        if (haveMedicalRecord == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (haveMedicalRecord!!) 1 else 0)
        }
        if (haveRelatedDrugstores == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (haveRelatedDrugstores!!) 1 else 0)
        }
        // writeStringList records a null list differently from an empty one, so
        // createStringArrayList gives back null or an empty list to match.
        parcel.writeStringList(imageUrls)
        parcel.writeString(medicalServiceCode)
        parcel.writeString(medicalServiceCreateTime)
        parcel.writeString(medicalServiceItemCode)
        parcel.writeString(medicalServiceItemName)
        parcel.writeString(medicalServiceRecordId)
        parcel.writeString(orderId)
        parcel.writeString(organizationId)
        if (patientInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The patient object writes its fields inline into this same parcel, so its CREATOR
            // must consume exactly what it wrote here, or every later field is misread.
            patientInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(prescriptionIds)
        parcel.writeString(receiptDeadline)
        if (serviceStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(serviceStatus!!.name)
        }
        parcel.writeString(serviceStatusDesc)
        parcel.writeString(srcOrganizationId)
        if (staffInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The same inline rule applies to staffInfo. The three strings after it must be read
            // only after InquiryStaffInfo.CREATOR has consumed its fields.
            staffInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(subscribeTime)
        parcel.writeString(symptomDescription)
        // This is the last field written, matching the last constructor argument read in
        // createFromParcel.
        parcel.writeString(willFinishAt)
    }
}
