/*
 * A prescription record that Gson fills from JSON keys and that can be passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order with the same flag layout, because a Parcel stores values by position,
 * not by name. Nested items and usage data are written and read by their own classes'
 * writeToParcel and CREATOR. Enums go into the Parcel by their Kotlin constant name rather than by
 * their value string.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so the class can also be built with no arguments and
 * filled in afterwards.
 */
data class PrescriptionDetail(

    @SerializedName("allowPatientPayment")
    var allowPatientPayment: Boolean? = null,

    @SerializedName("deliveryAddressId")
    var deliveryAddressId: String? = null,

    @SerializedName("diagnosis")
    var diagnosis: List<String>? = null,

    @SerializedName("expiredAt")
    var expiredAt: String? = null,

    @SerializedName("medicalAdvice")
    var medicalAdvice: String? = null,

    @SerializedName("organizationId")
    var organizationId: String? = null,

    @SerializedName("pharmacyCode")
    var pharmacyCode: String? = null,

    @SerializedName("prescriptionCategory")
    var prescriptionCategory: PrescriptionCategory? = null,

    @SerializedName("prescriptionCharging")
    var prescriptionCharging: PrescriptionCharging? = null,

    @SerializedName("prescriptionCode")
    var prescriptionCode: String? = null,

    @SerializedName("prescriptionCreateTime")
    var prescriptionCreateTime: String? = null,

    @SerializedName("prescriptionId")
    var prescriptionId: String? = null,

    @SerializedName("prescriptionItems")
    var prescriptionItems: List<PrescriptionDetailItem>? = null,

    @SerializedName("prescriptionStatus")
    var prescriptionStatus: PrescriptionStatus? = null,

    @SerializedName("prescriptionStatusDesc")
    var prescriptionStatusDesc: String? = null,

    @SerializedName("prescriptionType")
    var prescriptionType: PrescriptionType? = null,

    @SerializedName("srcOrganizationId")
    var srcOrganizationId: String? = null,

    @SerializedName("tcmDiagnosis")
    var tcmDiagnosis: List<String>? = null,

    @SerializedName("tcmDifferentiation")
    var tcmDifferentiation: String? = null,

    @SerializedName("tcmPrescriptionUsage")
    var tcmPrescriptionUsage: PrescriptionDetailUsage? = null,

    @SerializedName("tcmPrescriptionUsageInfo")
    var tcmPrescriptionUsageInfo: String? = null,

    @SerializedName("totalAmount")
    var totalAmount: String? = null
) : Parcelable {

    // Zero means no file descriptors are carried.
    override fun describeContents() = 0

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // A Boolean takes two ints: true becomes 1, 1; false becomes 1, 0; null becomes a
            // single 0.
            allowPatientPayment?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
            writeString(deliveryAddressId)
            // writeStringList marks null itself, so it needs no extra flag, and
            // createStringArrayList turns that mark back into null.
            writeStringList(diagnosis)
            writeString(expiredAt)
            writeString(medicalAdvice)
            writeString(organizationId)
            writeString(pharmacyCode)
            // The constant name is written, such as cHINESEMEDICINE, not CHINESE_MEDICINE. valueOf
            // on the read side only accepts that name.
            prescriptionCategory?.let { writeInt(1); writeString(it.name) } ?: writeInt(0)
            prescriptionCharging?.let { writeInt(1); writeString(it.name) } ?: writeInt(0)
            writeString(prescriptionCode)
            writeString(prescriptionCreateTime)
            writeString(prescriptionId)
            // The layout is flag, count, then each item's fields. For example, two items write 1,
            // 2, item0, item1. An empty list writes 1, 0 and reads back as an empty list, not
            // null.
            prescriptionItems?.let { writeInt(1); writeInt(it.size); it.forEach { item -> item.writeToParcel(this, flags) } } ?: writeInt(0)
            prescriptionStatus?.let { writeInt(1); writeString(it.name) } ?: writeInt(0)
            writeString(prescriptionStatusDesc)
            prescriptionType?.let { writeInt(1); writeString(it.name) } ?: writeInt(0)
            writeString(srcOrganizationId)
            writeStringList(tcmDiagnosis)
            writeString(tcmDifferentiation)
            // The usage object's fields follow its flag directly, with no length prefix, so its
            // own reader must consume exactly what its writer wrote.
            tcmPrescriptionUsage?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
            writeString(tcmPrescriptionUsageInfo)
            writeString(totalAmount)
        }
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
    // mechanism looks up.
    companion object CREATOR : Parcelable.Creator<PrescriptionDetail> {
        /**
         * Kotlin evaluates arguments left to right, so each read here consumes the Parcel in
         * constructor order. This order must match the write order field for field.
         */
        override fun createFromParcel(parcel: Parcel) = PrescriptionDetail(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PrescriptionCategory.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else PrescriptionCharging.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList<PrescriptionDetailItem>().apply {
                // The count is read only after a nonzero flag, matching the write side.
                repeat(parcel.readInt()) { add(PrescriptionDetailItem.CREATOR.createFromParcel(parcel)) }
            },
            if (parcel.readInt() == 0) null else PrescriptionStatus.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PrescriptionType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PrescriptionDetailUsage.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Fresh array slots start as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<PrescriptionDetail>(size)
    }

    // The constant names differ from the wire strings. Gson maps JSON through each constant's
    // SerializedName, while value holds the same string for use in code. Gson leaves an
    // unrecognised string as a null property.
    enum class PrescriptionCategory(val value: String) {
        @SerializedName("CHINESE_MEDICINE")
        cHINESEMEDICINE("CHINESE_MEDICINE"),
        @SerializedName("WESTERN_MEDICINE")
        wESTERNMEDICINE("WESTERN_MEDICINE"),
    }

    enum class PrescriptionCharging(val value: String) {
        @SerializedName("MEDICAL_INSURANCE")
        mEDICALINSURANCE("MEDICAL_INSURANCE"),
        @SerializedName("SELF_PAY")
        sELFPAY("SELF_PAY"),
    }

    enum class PrescriptionType(val value: String) {
        @SerializedName("GENERAL")
        gENERAL("GENERAL")
    }

    // Status is sent as a code. prescriptionStatusDesc carries the separate display text.
    enum class PrescriptionStatus(val value: String) {
        @SerializedName("INVALID")
        iNVALID("INVALID"),
        @SerializedName("PAID")
        pAID("PAID"),
        @SerializedName("TO_BE_PAY")
        tOBEPAY("TO_BE_PAY"),
        @SerializedName("TO_BE_REVIEWED")
        tOBEREVIEWED("TO_BE_REVIEWED"),
        @SerializedName("TO_BE_SIGN")
        tOBESIGN("TO_BE_SIGN")
    }

}
