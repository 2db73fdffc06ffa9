/*
 * Carries the date, dayCode, doctorId and organizationId of a schedule detail request, named for
 * Gson and parcelled as four plain fields. No presence flags are needed, because writeSerializable
 * and writeString both accept null and their readers return it.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class InquiryScheduleTableDetailRequest(
  @SerializedName("date")
  var date: LocalDate? = null,

  @SerializedName("dayCode")
  var dayCode: String? = null,

  @SerializedName("doctorId")
  var doctorId: String? = null,

  @SerializedName("organizationId")
  var organizationId: String? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(date)
    parcel.writeString(dayCode)
    parcel.writeString(doctorId)
    parcel.writeString(organizationId)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<InquiryScheduleTableDetailRequest> {
    override fun createFromParcel(parcel: Parcel)
      = with (parcel) {
        // Reads in the order written: the date first, then the three strings.
        InquiryScheduleTableDetailRequest(
          readSerializable() as LocalDate?,
          readString(),
          readString(),
          readString()
        )
      }

    override fun newArray(size: Int): Array<InquiryScheduleTableDetailRequest?> = arrayOfNulls(size)
  }
}
