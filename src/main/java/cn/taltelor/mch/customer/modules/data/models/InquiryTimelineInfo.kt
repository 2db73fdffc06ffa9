/*
 * Carries one inquiry timeline entry (a phase, its display name and a timing string), filled by
 * Gson from JSON and passed between Android components as a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InquiryTimelineInfo(
    @SerializedName("phase")
    var phase: Phase? = null,
    @SerializedName("phaseName")
    var phaseName: String? = null,
    @SerializedName("timing")
    var timing: String? = null
) : Parcelable {

    enum class Phase(val value: String) {
        @SerializedName("CANCEL") cANCEL("CANCEL"), // 取消
        @SerializedName("FINISH") fINISH("FINISH"), // 结束
        @SerializedName("INIT") iNIT("INIT"), // 起始
        @SerializedName("PAID") pAID("PAID"), // 已支付
        @SerializedName("PRESCRIPTION") pRESCRIPTION("PRESCRIPTION"), // 处方
        @SerializedName("REFUND") rEFUND("REFUND"), // 退款
        @SerializedName("REJECT") rEJECT("REJECT"), // 拒绝
        @SerializedName("START") sTART("START") // 开始
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 marks a null phase, and flag 1 is followed by the constant name, which
        // createFromParcel passes to valueOf.
        if (phase == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(phase!!.name)
        }
        parcel.writeString(phaseName)
        parcel.writeString(timing)
    }

    companion object CREATOR : Parcelable.Creator<InquiryTimelineInfo> {
        override fun createFromParcel(parcel: Parcel): InquiryTimelineInfo {
            return InquiryTimelineInfo(
                parcel.readInt().takeIf { it != 0 }?.run { Phase.valueOf(parcel.readString()!!) },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InquiryTimelineInfo?> {
            return arrayOfNulls(size)
        }
    }

}
