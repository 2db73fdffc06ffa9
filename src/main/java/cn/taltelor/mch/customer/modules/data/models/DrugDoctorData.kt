/*
 * Carries a drug id filled by Gson from drugId, as a Parcelable: writeToParcel writes the one
 * string and CREATOR reads it back, so a new field must go into both.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DrugDoctorData(
        @SerializedName("drugId") var drugId: String? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(drugId)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DrugDoctorData> {
      override fun createFromParcel(parcel: Parcel) = DrugDoctorData(parcel.readString())

      override fun newArray(size: Int) = arrayOfNulls<DrugDoctorData>(size)
    }
  }
}
