/*
 * Describes a payment request for one order, with the chosen payment way and optional openId and
 * organizationId. The parcel holds a long, the enum constant name, then two nullable strings. The
 * companion object reads them back in that same order and itself serves as the Parcelable creator.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayCustomerPayload(
        @SerializedName("orderId")
        var orderId: Long,
        @SerializedName("payWay")
        var payWay: PayWay,
        @SerializedName("openId")
        var openId: String? = null,
        @SerializedName("organizationId")
        var organizationId: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeString(payWay.name)
        parcel.writeString(openId)
        parcel.writeString(organizationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayCustomerPayload> {
        override fun createFromParcel(parcel: Parcel): PayCustomerPayload {
            return PayCustomerPayload(
                    parcel.readLong(),
                    PayWay.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PayCustomerPayload?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Gson maps each constant through its SerializedName, and value holds the same string. JSON
     * therefore uses forms like WX_APP, while parcels use the constant name.
     */
    enum class PayWay {

        /**
         * 微信app
         */
        @SerializedName("WX_APP")
        aPP("WX_APP"),

        /**
         * 微信h5
         */
        @SerializedName("WX_H5")
        h5("WX_H5"),

        /**
         * 微信jsapi
         */
        @SerializedName("WX_JSAPI")
        jSAPI("WX_JSAPI"),

        /**
         * 微信小程序
         */
        @SerializedName("WX_SMALL_APP")
        sMALLAPP("WX_SMALL_APP");

        val value: String

        private constructor(value: String) {
            this.value = value
        }

    }
}
