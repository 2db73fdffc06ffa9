/*
 * Holds the staff home page payload (inquiry configs, patient evaluations and staff detail),
 * filled by Gson through the serialized names and carried across Android parcels. writeToParcel
 * and CREATOR.createFromParcel share one layout. Each field is preceded by an int flag, 0 for null
 * and 1 for present, and lists add their size and then each element inline, so the reader must
 * consume fields in exactly the order they were written.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 *     desc   : 员工主页数据
 * </pre>
 */
data class StaffHomePageCustomerData(

    @SerializedName("inquiryConfigs")
    var inquiryConfigs: List<InquiryConfigData>? = null,

    @SerializedName("patientEvaluation")
    var patientEvaluation: List<PatientEvaluateCustomerData>? = null,

    @SerializedName("staffDetail")
    var staffDetail: StaffCustomerData? = null

) : Parcelable {

    /**
     * Nested items are written by their own writeToParcel, not as Parcelables, so no class name is
     * stored and reading depends on each nested CREATOR matching that layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val inquiryConfigs = this.inquiryConfigs
        if (inquiryConfigs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and reads back as an empty list, not null; two configs
            // write 1, 2, then both items' fields.
            parcel.writeInt(inquiryConfigs.size)
            for (item in inquiryConfigs) {
                item.writeToParcel(parcel, flags)
            }
        }
        val patientEvaluation = this.patientEvaluation
        if (patientEvaluation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(patientEvaluation.size)
            for (item in patientEvaluation) {
                item.writeToParcel(parcel, flags)
            }
        }
        val staffDetail = this.staffDetail
        if (staffDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            staffDetail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaffHomePageCustomerData> {
        override fun createFromParcel(parcel: Parcel): StaffHomePageCustomerData {
            var inquiryConfigs: List<InquiryConfigData>? = null
            if (parcel.readInt() != 0) {
                val len = parcel.readInt()
                inquiryConfigs = List(len) {
                    InquiryConfigData.CREATOR.createFromParcel(parcel)
                }
            }
            var patientEvaluation: List<PatientEvaluateCustomerData>? = null
            if (parcel.readInt() != 0) {
                val len = parcel.readInt()
                patientEvaluation = List(len) {
                    PatientEvaluateCustomerData.CREATOR.createFromParcel(parcel)
                }
            }
            // The staff detail has no size int, only the flag and then its fields when the flag is
            // nonzero.
            val staffDetail = if (parcel.readInt() != 0) {
                StaffCustomerData.CREATOR.createFromParcel(parcel)
            } else
                null
            return StaffHomePageCustomerData(inquiryConfigs, patientEvaluation, staffDetail)
        }

        override fun newArray(size: Int): Array<StaffHomePageCustomerData?> {
            return arrayOfNulls(size)
        }
    }

}
