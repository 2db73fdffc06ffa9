/*
 * Carries how an order was received, AUTO or MANUAL, as a nullable enum. Gson decodes it from
 * JSON, and it is sent between components as a Parcelable whose only content is a presence flag
 * and the enum constant name.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderReceivedCustomerPayload(
    @SerializedName("receivedType") var receivedType: ReceivedType? = null
) : Parcelable {

  /**
   * The parcel stores the constant name, such as "aUTO", while JSON uses "AUTO".
   */
  enum class ReceivedType(val value: String) {
    @SerializedName("AUTO") aUTO("AUTO"),
    @SerializedName("MANUAL") mANUAL("MANUAL");
  }

  override fun describeContents(): Int = 0

  // The enum is written as a presence flag (0/1) followed by the constant name.
  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    if (receivedType == null) writeInt(0) else {
      writeInt(1)
      writeString(receivedType!!.name)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OrderReceivedCustomerPayload> =
        object : Parcelable.Creator<OrderReceivedCustomerPayload> {
          override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // If the flag read here is 0, no string follows. Any other flag makes the code read a
            // name and pass it to valueOf.
            OrderReceivedCustomerPayload(
                receivedType = if (readInt() == 0) null else ReceivedType.valueOf(readString()!!)
            )
          }

          override fun newArray(size: Int) = arrayOfNulls<OrderReceivedCustomerPayload?>(size)
        }
  }
}
