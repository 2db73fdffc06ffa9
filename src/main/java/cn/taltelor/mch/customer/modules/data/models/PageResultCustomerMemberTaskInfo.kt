/*
 * Holds one page of CustomerMemberTaskInfo results as mapped by Gson, with the paging counters
 * kept as nullable strings, and lets the page be written to and rebuilt from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel form a pair: both walk the same order of currPage,
 * list marker, optional size and items, pageSize, totalCount and totalPage. Adding or moving a
 * field therefore means changing both methods in step. Each item is written and read by
 * CustomerMemberTaskInfo itself.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PageResultCustomerMemberTaskInfo(
    @SerializedName("currPage")
    var currPage: String? = null,
    @SerializedName("data")
    var data: List<CustomerMemberTaskInfo>? = null,
    @SerializedName("pageSize")
    var pageSize: String? = null,
    @SerializedName("totalCount")
    var totalCount: String? = null,
    @SerializedName("totalPage")
    var totalPage: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currPage)
        // 0 marks a null list; otherwise 1, the size and the items follow
        val list = data
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // Items go in back to back with no separator, so the reader knows where the list
                // ends only from the size written above.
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

    companion object CREATOR : Parcelable.Creator<PageResultCustomerMemberTaskInfo> {
        override fun createFromParcel(parcel: Parcel): PageResultCustomerMemberTaskInfo {
            val currPage = parcel.readString()
            // For a two-item list the parcel holds 1, 2, then both items; an empty list gives 1, 0
            // and reads back as an empty list, not null.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<CustomerMemberTaskInfo>(size)
                for (i in 0 until size) {
                    items.add(CustomerMemberTaskInfo.CREATOR.createFromParcel(parcel))
                }
                items
            }
            val pageSize = parcel.readString()
            val totalCount = parcel.readString()
            val totalPage = parcel.readString()
            return PageResultCustomerMemberTaskInfo(currPage, list, pageSize, totalCount, totalPage)
        }

        override fun newArray(size: Int): Array<PageResultCustomerMemberTaskInfo?> {
            return arrayOfNulls(size)
        }
    }
}
