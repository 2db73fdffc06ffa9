/*
 * Pairs a date with an optional list of TimeSpot values for Gson parsing and Parcelable transfer.
 * Each spot writes itself through its own writeToParcel, and createFromParcel rebuilds the list
 * through TimeSpot.CREATOR. Both sides must keep the order date, flag, size, items.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class InquiryScheduleTableDetailResponse(
  @SerializedName("date")
  var date: LocalDate? = null,

  @SerializedName("timeSpots")
  var timeSpots: List<TimeSpot>? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(date)
    // A presence flag, then the size and the items
    val timeSpots = timeSpots
    if (timeSpots == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(timeSpots.size)
      for (spot in timeSpots) {
        spot.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<InquiryScheduleTableDetailResponse> {
    override fun createFromParcel(parcel: Parcel): InquiryScheduleTableDetailResponse
      = with (parcel) {
        // The cast accepts null, which matches a null date written by writeSerializable.
        val date = readSerializable() as LocalDate?
        val list = if (readInt() == 0) {
          null
        } else {
          val size = readInt()
          // The list is sized from the written count. A count of 3 reads exactly three spots.
          ArrayList<TimeSpot>(size).apply {
            repeat(size) { add(TimeSpot.CREATOR.createFromParcel(parcel)) }
          }
        }
        InquiryScheduleTableDetailResponse(
          date,
          list
        )
      }

    override fun newArray(size: Int): Array<InquiryScheduleTableDetailResponse?>
      = arrayOfNulls(size)
  }
}
