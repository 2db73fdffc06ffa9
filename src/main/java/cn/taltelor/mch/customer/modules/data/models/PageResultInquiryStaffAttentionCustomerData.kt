/*
 * Holds one page of staff-attention customer records as Gson reads it from the JSON keys currPage,
 * data, pageSize, totalCount and totalPage, and makes that page Parcelable. writeToParcel and
 * CREATOR.createFromParcel work as a pair. The writer emits currPage, then the list block, then
 * the three remaining strings, and the reader must consume them in that same order or every later
 * field shifts. The paging numbers stay nullable strings, so no numeric parsing happens here.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PageResultInquiryStaffAttentionCustomerData(
    @SerializedName("currPage")
    var currPage: String? = null,

    @SerializedName("data")
    var data: List<InquiryStaffAttentionCustomerData>? = null,

    @SerializedName("pageSize")
    var pageSize: String? = null,

    @SerializedName("totalCount")
    var totalCount: String? = null,

    @SerializedName("totalPage")
    var totalPage: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currPage)
        // A leading 0 marks a null list; otherwise 1, the size and the items follow
        val list = data
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // Items carry no class tag, so they can only be rebuilt through
                // InquiryStaffAttentionCustomerData.CREATOR. Each item's read must consume exactly
                // what its write produced, or the three strings after the list are misread.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(pageSize)
        parcel.writeString(totalCount)
        parcel.writeString(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageResultInquiryStaffAttentionCustomerData> {
        override fun createFromParcel(parcel: Parcel): PageResultInquiryStaffAttentionCustomerData {
            val currPage = parcel.readString()
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<InquiryStaffAttentionCustomerData>(size)
                repeat(size) {
                    list.add(InquiryStaffAttentionCustomerData.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val pageSize = parcel.readString()
            val totalCount = parcel.readString()
            val totalPage = parcel.readString()
            return PageResultInquiryStaffAttentionCustomerData(currPage, data, pageSize, totalCount, totalPage)
        }

        override fun newArray(size: Int): Array<PageResultInquiryStaffAttentionCustomerData?> {
            return arrayOfNulls(size)
        }
    }
}
