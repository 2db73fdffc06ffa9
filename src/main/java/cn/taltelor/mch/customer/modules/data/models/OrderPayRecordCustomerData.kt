/*
 * Holds one payment record for an order. Gson fills it from the JSON keys named in
 * @SerializedName, and Android passes it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. The two
 * OffsetDateTime fields travel as Serializable, the strings go in directly, and each enum goes as
 * a flag followed by its constant name, so any new field must be added at the same position in
 * both methods.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class OrderPayRecordCustomerData(
    @SerializedName("payEndTime") var payEndTime: OffsetDateTime? = null,
    @SerializedName("payNumber") var payNumber: String? = null,
    @SerializedName("payStartTime") var payStartTime: OffsetDateTime? = null,
    @SerializedName("payState") var payState: PayState? = null,
    @SerializedName("payStateDesc") var payStateDesc: String? = null,
    @SerializedName("payTradeNumber") var payTradeNumber: String? = null,
    @SerializedName("payWay") var payWay: PayWay? = null,
    @SerializedName("payWayDesc") var payWayDesc: String? = null
) : Parcelable {

  enum class PayState(val value: String) {
    @SerializedName("CLOSE") cLOSE("CLOSE"),
    @SerializedName("FAIL") fAIL("FAIL"),
    @SerializedName("PAYING") pAYING("PAYING"),
    @SerializedName("SUCCESS") sUCCESS("SUCCESS");
  }

  /**
   * PayWay follows the same rule: h5 is parcelled as "h5", while its JSON form is "WX_H5".
   */
  enum class PayWay(val value: String) {
    @SerializedName("WX_APP") aPP("WX_APP"),
    @SerializedName("WX_H5") h5("WX_H5"),
    @SerializedName("WX_JSAPI") jSAPI("WX_JSAPI"),
    @SerializedName("WX_SMALL_APP") sMALLAPP("WX_SMALL_APP"),
    @SerializedName("WX_WORK_JSAPI") wORKJSAPI("WX_WORK_JSAPI");
  }

  override fun describeContents(): Int = 0

  // Enums are written as a presence flag (0/1) followed by the constant name.
  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeSerializable(payEndTime)
    writeString(payNumber)
    writeSerializable(payStartTime)
    if (payState == null) writeInt(0) else {
      writeInt(1)
      // The !! is needed because payState is a var property that Kotlin cannot smart-cast, even
      // right after the null check.
      writeString(payState!!.name)
    }
    writeString(payStateDesc)
    writeString(payTradeNumber)
    if (payWay == null) writeInt(0) else {
      writeInt(1)
      writeString(payWay!!.name)
    }
    writeString(payWayDesc)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OrderPayRecordCustomerData> =
        object : Parcelable.Creator<OrderPayRecordCustomerData> {
          override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The reads mirror writeToParcel one for one. valueOf throws IllegalArgumentException
            // if the parcel holds a name that no constant has.
            OrderPayRecordCustomerData(
                payEndTime = readSerializable() as OffsetDateTime?,
                payNumber = readString(),
                payStartTime = readSerializable() as OffsetDateTime?,
                payState = if (readInt() == 0) null else PayState.valueOf(readString()!!),
                payStateDesc = readString(),
                payTradeNumber = readString(),
                payWay = if (readInt() == 0) null else PayWay.valueOf(readString()!!),
                payWayDesc = readString()
            )
          }

          // This returns an array with every slot null, for the framework to fill.
          override fun newArray(size: Int) = arrayOfNulls<OrderPayRecordCustomerData?>(size)
        }
  }
}
