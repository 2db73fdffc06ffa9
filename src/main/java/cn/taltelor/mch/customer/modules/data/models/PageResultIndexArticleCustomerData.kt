/*
 * Holds one page of IndexArticleCustomerData results as mapped by Gson, and lets it be written to
 * and rebuilt from an Android Parcel. Serialisation runs through writeToParcel, and rebuilding
 * runs through CREATOR.createFromParcel, which reads currPage, the list marker, the size and
 * items, then pageSize, totalCount and totalPage in exactly the written order. The paging fields
 * stay as nullable strings throughout, and each article item is delegated to
 * IndexArticleCustomerData's own write and CREATOR.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PageResultIndexArticleCustomerData(
    @SerializedName("currPage")
    var currPage: String? = null,
    @SerializedName("data")
    var data: List<IndexArticleCustomerData>? = null,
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
                // No per-item length is stored, so the item's own write must match what
                // IndexArticleCustomerData.CREATOR reads back.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(pageSize)
        parcel.writeString(totalCount)
        parcel.writeString(totalPage)
    }

    override fun describeContents(): Int {
        // Zero reports that the flattened page carries no special objects such as file
        // descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageResultIndexArticleCustomerData> {
        override fun createFromParcel(parcel: Parcel): PageResultIndexArticleCustomerData {
            val currPage = parcel.readString()
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // With a stored size of 3, the list is presized to 3 and filled by three
                // successive creator calls.
                val items = ArrayList<IndexArticleCustomerData>(size)
                for (i in 0 until size) {
                    items.add(IndexArticleCustomerData.CREATOR.createFromParcel(parcel))
                }
                items
            }
            val pageSize = parcel.readString()
            val totalCount = parcel.readString()
            val totalPage = parcel.readString()
            return PageResultIndexArticleCustomerData(currPage, list, pageSize, totalCount, totalPage)
        }

        override fun newArray(size: Int): Array<PageResultIndexArticleCustomerData?> {
            return arrayOfNulls(size)
        }
    }
}
