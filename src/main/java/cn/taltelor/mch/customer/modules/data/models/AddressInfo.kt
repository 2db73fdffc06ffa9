/*
 * Holds a detail address that Gson fills from the JSON key detailAddress; as a Parcelable it
 * writes that one string, which CREATOR reads back into a new instance.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressInfo(
        @SerializedName("detailAddress") var detailAddress: String? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(detailAddress)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AddressInfo> {
      override fun createFromParcel(parcel: Parcel) = AddressInfo(parcel.readString())

      override fun newArray(size: Int) = arrayOfNulls<AddressInfo>(size)
    }
  }
}
