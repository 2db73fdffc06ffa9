/*
 * Holds one day of a schedule table, parsed by Gson through the serialized names and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: date, isFree, scheduleStatus, statusDesc.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class InquiryScheduleTableDate(
  @SerializedName("date")
  var date: LocalDate? = null,

  @SerializedName("isFree")
  var isFree: Boolean? = null,

  @SerializedName("scheduleStatus")
  var scheduleStatus: ScheduleStatus? = null,

  @SerializedName("statusDesc")
  var statusDesc: String? = null
) : Parcelable {

  /**
   * Gson maps each wire string, such as SCHEDULE_FREE, to its constant through the annotation, and
   * value holds that same string.
   */
  enum class ScheduleStatus(val value: String) {
    @SerializedName("SCHEDULE_ABSENCE")
    aBSENCE("SCHEDULE_ABSENCE"),
    @SerializedName("SCHEDULE_EXPIRE")
    eXPIRE("SCHEDULE_EXPIRE"),
    @SerializedName("SCHEDULE_FREE")
    fREE("SCHEDULE_FREE"),
    @SerializedName("SCHEDULE_FULL")
    fULL("SCHEDULE_FULL");
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(date)
    // Nullable values are preceded by a presence flag
    val isFree = isFree
    if (isFree == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // For example, isFree = false writes 1 then 0, while null writes only 0, so the reader takes
      // a second int only after a 1.
      parcel.writeInt(if (isFree) 1 else 0)
    }
    val scheduleStatus = scheduleStatus
    if (scheduleStatus == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The constant's name, such as fREE, is written instead of value, because createFromParcel
      // rebuilds it with valueOf, which matches names only.
      parcel.writeString(scheduleStatus.name)
    }
    parcel.writeString(statusDesc)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<InquiryScheduleTableDate> {
      override fun createFromParcel(parcel: Parcel): InquiryScheduleTableDate
        = with (parcel) {
          InquiryScheduleTableDate(
            readSerializable() as LocalDate?,
            if (readInt() == 0) null else readInt() != 0,
            if (readInt() != 0) ScheduleStatus.valueOf(readString()!!) else null,
            readString()
          )
        }

      override fun newArray(size: Int): Array<InquiryScheduleTableDate?>
        = arrayOfNulls(size)
    }
  }
}
