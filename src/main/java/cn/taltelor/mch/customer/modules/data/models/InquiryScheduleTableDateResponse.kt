/*
 * Wraps a response code, a list of schedule days and a timeName for Gson parsing and Parcelable
 * transfer. The list is written inline: each InquiryScheduleTableDate writes its own fields, and
 * createFromParcel reads them back by calling that class's CREATOR once per counted item.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InquiryScheduleTableDateResponse(
  @SerializedName("code")
  var code: String? = null,

  @SerializedName("inquiryScheduleTableDateList")
  var inquiryScheduleTableDateList: MutableList<InquiryScheduleTableDate>? = null,

  @SerializedName("timeName")
  var timeName: String? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code)
    // A presence flag, then the size and the items
    val inquiryScheduleTableDateList = inquiryScheduleTableDateList
    if (inquiryScheduleTableDateList == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The count tells the reader how many item records follow. An empty list writes 1 then 0 and
      // reads back as an empty list, not null.
      parcel.writeInt(inquiryScheduleTableDateList.size)
      for (date in inquiryScheduleTableDateList) {
        date.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(timeName)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<InquiryScheduleTableDateResponse> {
    override fun createFromParcel(parcel: Parcel)
      = with (parcel) {
        val code = readString()
        val list = if (readInt() == 0) {
          null
        } else {
          val size = readInt()
          ArrayList<InquiryScheduleTableDate>(size).apply {
            repeat(size) { add(InquiryScheduleTableDate.CREATOR.createFromParcel(parcel)) }
          }
        }
        // timeName is read last, after every item, because it was written after the list.
        InquiryScheduleTableDateResponse(
          code,
          list,
          readString()
        )
      }

    override fun newArray(size: Int): Array<InquiryScheduleTableDateResponse?>
      = arrayOfNulls(size)
  }
}
