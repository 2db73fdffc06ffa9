/*
 * Holds one medication advice entry that Gson fills from the JSON keys named on each property, and
 * carries it between Android components through a Parcel. writeToParcel and CREATOR must use the
 * same field order, and each nullable Int is stored as a presence flag before its value.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MedicalAdvice(
        @SerializedName("decoctingMethodName") var decoctingMethodName: String? = null,
        @SerializedName("doseAmount") var doseAmount: String? = null,
        @SerializedName("medicationDays") var medicationDays: Int? = null,
        @SerializedName("medicationFrequencyCode") var medicationFrequencyCode: String? = null,
        @SerializedName("medicationFrequencyName") var medicationFrequencyName: String? = null,
        @SerializedName("medicationMethodCode") var medicationMethodCode: String? = null,
        @SerializedName("medicationMethodName") var medicationMethodName: String? = null,
        @SerializedName("salesAmount") var salesAmount: Int? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(decoctingMethodName)
      writeString(doseAmount)
      // A null is written as a single 0 with no value after it. For example, 7 days writes 1 and
      // then 7.
      medicationDays?.let {
        writeInt(1)
        writeInt(it)
      } ?: writeInt(0)
      writeString(medicationFrequencyCode)
      writeString(medicationFrequencyName)
      writeString(medicationMethodCode)
      writeString(medicationMethodName)
      salesAmount?.let {
        writeInt(1)
        writeInt(it)
      } ?: writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MedicalAdvice> {
      // Arguments are read in the order they were written. Changing fields in only one method
      // shifts every later read.
      override fun createFromParcel(parcel: Parcel) = MedicalAdvice(
              parcel.readString(),
              parcel.readString(),
              if (parcel.readInt() == 0) null else parcel.readInt(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              if (parcel.readInt() == 0) null else parcel.readInt()
      )

      override fun newArray(size: Int) = arrayOfNulls<MedicalAdvice>(size)
    }
  }
}
