/*
 * Carries the payment response for an order: its id, number and pay number, plus whichever
 * payment-result objects the server filled in, read from JSON through Gson names. writeToParcel
 * and CREATOR must keep the same field order. That order is three strings, then, for each nested
 * result, a 0/1 flag followed by that result's own parcel data only when the flag is 1.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 付款响应数据
 *
 */
data class PayCustomerData(
        @SerializedName("orderId")
        var orderId: String? = null,
        @SerializedName("orderNo")
        var orderNo: String? = null,
        @SerializedName("payNumber")
        var payNumber: String? = null,
        @SerializedName("wxPayAppResult")
        var wxPayAppResult: WxPayAppResult? = null,
        @SerializedName("wxPayH5Result")
        var wxPayH5Result: WxPayH5Result? = null,
        @SerializedName("wxPaySmallAppAndJsApiResult")
        var wxPaySmallAppAndJsApiResult: WxPaySmallAppAndJsApiResult? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(orderNo)
        dest.writeString(payNumber)
        // Each flag lets the reader tell absent results apart. For example, with only the H5
        // result set, the stream holds flags 0, 1, 0, with the H5 data right after the 1.
        dest.writeInt(if (wxPayAppResult == null) 0 else 1)
        wxPayAppResult?.writeToParcel(dest, flags)
        dest.writeInt(if (wxPayH5Result == null) 0 else 1)
        wxPayH5Result?.writeToParcel(dest, flags)
        dest.writeInt(if (wxPaySmallAppAndJsApiResult == null) 0 else 1)
        wxPaySmallAppAndJsApiResult?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayCustomerData> = object : Parcelable.Creator<PayCustomerData> {
            // Arguments are read in constructor order, which matches the write order. Kotlin
            // evaluates them left to right, so reordering either side would shift every later
            // field.
            override fun createFromParcel(source: Parcel): PayCustomerData =
                    PayCustomerData(
                            source.readString(),
                            source.readString(),
                            source.readString(),
                            source.readInt().let {
                                if (it == 0) null else WxPayAppResult.CREATOR.createFromParcel(source)
                            },
                            source.readInt().let {
                                if (it == 0) null else WxPayH5Result.CREATOR.createFromParcel(source)
                            },
                            source.readInt().let {
                                if (it == 0) null else WxPaySmallAppAndJsApiResult.CREATOR.createFromParcel(source)
                            }
                    )

            override fun newArray(size: Int): Array<PayCustomerData?> = arrayOfNulls(size)
        }
    }
}
