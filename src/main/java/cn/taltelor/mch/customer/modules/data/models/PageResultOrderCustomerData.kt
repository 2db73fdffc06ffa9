/*
 * Models one page of customer orders, filled by Gson from the JSON keys currPage, data, pageSize,
 * totalCount and totalPage, and made Parcelable so the page can be written into a Parcel and
 * rebuilt. Serialization is hand-written. writeToParcel lays the fields out in declaration order,
 * and CREATOR.createFromParcel reads them back in that same order, so adding or reordering a field
 * means changing both methods together.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PageResultOrderCustomerData(
    @SerializedName("currPage")
    var currPage: String? = null,

    @SerializedName("data")
    var data: List<OrderCustomerData>? = null,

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

    companion object CREATOR : Parcelable.Creator<PageResultOrderCustomerData> {
        override fun createFromParcel(parcel: Parcel): PageResultOrderCustomerData {
            val currPage = parcel.readString()
            // An empty list is written as 1 followed by size 0 and read back as an empty list
            // rather than null. For example, a page of three orders writes 1, 3, then the three
            // orders.
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrderCustomerData>(size)
                repeat(size) {
                    list.add(OrderCustomerData.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val pageSize = parcel.readString()
            val totalCount = parcel.readString()
            val totalPage = parcel.readString()
            return PageResultOrderCustomerData(currPage, data, pageSize, totalCount, totalPage)
        }

        override fun newArray(size: Int): Array<PageResultOrderCustomerData?> {
            return arrayOfNulls(size)
        }
    }
}
