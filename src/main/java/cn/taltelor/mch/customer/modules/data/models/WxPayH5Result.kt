/*
 * Holds the h5Url string from the server's reply; the Parcel writes and reads it as a nullable
 * string, so a null URL comes back as null.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WxPayH5Result(
        @SerializedName("h5Url") var h5Url: String? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(h5Url)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<WxPayH5Result> {
      override fun createFromParcel(parcel: Parcel) = WxPayH5Result(parcel.readString())

      override fun newArray(size: Int) = arrayOfNulls<WxPayH5Result>(size)
    }
  }
}
