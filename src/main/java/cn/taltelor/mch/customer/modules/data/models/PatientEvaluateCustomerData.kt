/*
 * Carries one customer evaluation, filled from JSON by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. The secondary constructor reads the fields in
 * exactly the order writeToParcel writes them, so adding or reordering a field means changing both
 * together. CREATOR only delegates to that constructor.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class PatientEvaluateCustomerData(
    @SerializedName("createTime")
    var createTime: OffsetDateTime? = null,          // Timestamp

    @SerializedName("customerName")
    var customerName: String? = null,

    @SerializedName("evaluationDetails")
    var evaluationDetails: String? = null,

    @SerializedName("evaluationTag")
    var evaluationTag: List<String?>? = null,

    @SerializedName("inquiryType")
    var inquiryType: InquiryType? = null,

    @SerializedName("inquiryTypeDesc")
    var inquiryTypeDesc: String? = null,

    @SerializedName("starRating")
    var starRating: String? = null
): Parcelable {
    /**
     * The nullable enum is preceded by an int flag, with 0 meaning null. Reading anything out of
     * order would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // This restores the constant by its Kotlin name, not its JSON value. For example,
                // VIDEO_CHAT is written as 1 followed by "vIDEOCHAT", and valueOf("vIDEOCHAT")
                // gives the constant back.
                InquiryType.valueOf(parcel.readString()!!)
            }
        },
        parcel.readString(),
        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createTime)
        parcel.writeString(customerName)
        parcel.writeString(evaluationDetails)
        // A null list is written in a form that makes createStringArrayList return null again.
        parcel.writeStringList(evaluationTag)
        if (inquiryType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(inquiryType!!.name)
        }
        parcel.writeString(inquiryTypeDesc)
        parcel.writeString(starRating)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PatientEvaluateCustomerData> {
            override fun createFromParcel(parcel: Parcel): PatientEvaluateCustomerData {
                return PatientEvaluateCustomerData(parcel)
            }

            override fun newArray(size: Int): Array<PatientEvaluateCustomerData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The SerializedName values are what Gson reads and writes in JSON, while the parcel stores
     * the constant names. getValue returns the JSON form.
     */
    enum class InquiryType(private val value: String) {
        @SerializedName("IMAGE_TEXT")
        iMAGETEXT("IMAGE_TEXT"),
        @SerializedName("VIDEO_CHAT")
        vIDEOCHAT("VIDEO_CHAT");

        fun getValue(): String {
            return value
        }
    }

}
