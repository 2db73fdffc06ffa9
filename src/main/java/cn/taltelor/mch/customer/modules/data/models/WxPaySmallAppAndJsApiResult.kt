/*
 * Carries the packageValue string from the server's JSON; the Parcelable methods write and read
 * only that field, and describeContents returns 0 since it holds no file descriptors.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WxPaySmallAppAndJsApiResult(
        @SerializedName("packageValue") var packageValue: String? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(packageValue)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<WxPaySmallAppAndJsApiResult> {
      override fun createFromParcel(parcel: Parcel) = WxPaySmallAppAndJsApiResult(parcel.readString())

      override fun newArray(size: Int) = arrayOfNulls<WxPaySmallAppAndJsApiResult>(size)
    }
  }
}
