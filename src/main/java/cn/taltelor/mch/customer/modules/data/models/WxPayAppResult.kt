/*
 * Carries the prepayId that Gson reads from the server's JSON, and can go into an Intent or Bundle
 * as a Parcelable made of that one nullable string.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WxPayAppResult(
        @SerializedName("prepayId") var prepayId: String? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(prepayId)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<WxPayAppResult> {
      override fun createFromParcel(parcel: Parcel) = WxPayAppResult(parcel.readString())

      override fun newArray(size: Int) = arrayOfNulls<WxPayAppResult>(size)
    }
  }
}
