/*
 * Holds the URL of an attached file, read by Gson from the JSON key url, and passes between
 * Android components as a Parcelable that writes and reads that single string.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AttachmentFile(
        @SerializedName("url") var url: String? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(url)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AttachmentFile> {
      override fun createFromParcel(parcel: Parcel) = AttachmentFile(parcel.readString())

      override fun newArray(size: Int) = arrayOfNulls<AttachmentFile>(size)
    }
  }
}
