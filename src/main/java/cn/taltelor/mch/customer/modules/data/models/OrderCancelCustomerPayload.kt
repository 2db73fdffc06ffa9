/*
 * Holds one optional cancel reason, mapped to the JSON key "cancelReason", and passes it as a
 * Parcelable. The parcel holds just that one string, which createFromParcel reads back, including
 * null.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderCancelCustomerPayload(

    @SerializedName("cancelReason")
    var cancelReason: String? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags:Int) =
        with(parcel) {
            writeString(cancelReason)
        }

    companion object CREATOR : Parcelable.Creator<OrderCancelCustomerPayload> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            OrderCancelCustomerPayload(
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OrderCancelCustomerPayload?>(size)
    }

}
