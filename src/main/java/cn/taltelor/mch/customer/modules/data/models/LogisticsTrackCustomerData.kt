/*
 * Holds one shipment's status, carrier and tracking number plus its list of tracking details,
 * mapped from JSON by Gson and passed through a Parcel. The four strings are written and read
 * positionally. The list is flattened into a flag, a count and the details in sequence, and
 * createFromParcel rebuilds it in that same order.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LogisticsTrackCustomerData(
    @SerializedName("deliveryStatus")
    var deliveryStatus: String? = null,
    @SerializedName("deliveryStatusDesc")
    var deliveryStatusDesc: String? = null,
    @SerializedName("expressCompany")
    var expressCompany: String? = null,
    @SerializedName("expressNo")
    var expressNo: String? = null,
    @SerializedName("expressTrackingDetails")
    var expressTrackingDetails: List<ExpressTrackingDetail>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryStatus)
        parcel.writeString(deliveryStatusDesc)
        parcel.writeString(expressCompany)
        parcel.writeString(expressNo)
        // presence flag, then size, then each detail
        val details = expressTrackingDetails
        // A flag of 0 means the list itself was null. An empty list is written as flag 1 and size
        // 0, so it comes back empty, not null.
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(details.size)
            for (detail in details) {
                // Each detail writes itself with no per-element marker. This relies on
                // ExpressTrackingDetail's own writeToParcel and createFromParcel agreeing on the
                // layout.
                detail.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogisticsTrackCustomerData> {
        override fun createFromParcel(parcel: Parcel): LogisticsTrackCustomerData {
            val deliveryStatus = parcel.readString()
            val deliveryStatusDesc = parcel.readString()
            val expressCompany = parcel.readString()
            val expressNo = parcel.readString()
            val details: ArrayList<ExpressTrackingDetail>?
            if (parcel.readInt() == 0) {
                details = null
            } else {
                val size = parcel.readInt()
                // Presizing to the read count avoids regrowth while the items are appended.
                details = ArrayList(size)
                for (i in 0 until size) {
                    // Elements are read in written order, so the list keeps its original order.
                    details.add(ExpressTrackingDetail.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments follow the constructor's parameter order, which matches the write order
            // above.
            return LogisticsTrackCustomerData(
                deliveryStatus,
                deliveryStatusDesc,
                expressCompany,
                expressNo,
                details
            )
        }

        override fun newArray(size: Int): Array<LogisticsTrackCustomerData?> {
            return arrayOfNulls(size)
        }
    }
}
