/*
 * Holds a supplier name mapped from the JSON key supplierName; as a Parcelable it flattens to that
 * single string, and newArray returns an array of nulls of the asked size.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WanMiSupplierInfo(
        @SerializedName("supplierName") var supplierName: String? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(supplierName)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<WanMiSupplierInfo> {
      override fun createFromParcel(parcel: Parcel) = WanMiSupplierInfo(parcel.readString())

      override fun newArray(size: Int) = arrayOfNulls<WanMiSupplierInfo>(size)
    }
  }
}
