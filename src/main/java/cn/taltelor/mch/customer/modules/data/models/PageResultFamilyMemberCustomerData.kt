/*
 * Holds one page of FamilyMemberCustomerData results as mapped by Gson, with currPage, pageSize,
 * totalCount and totalPage kept as nullable strings, and carries the page through an Android
 * Parcel. The write and read sides must visit fields in the same order, with the list encoded as a
 * presence marker followed by its size and items. Items write themselves, and on the way back they
 * are rebuilt through the creator that kotlinx.parcelize's parcelableCreator returns for
 * FamilyMemberCustomerData.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class PageResultFamilyMemberCustomerData(
    @SerializedName("currPage")
    var currPage: String? = null,
    @SerializedName("data")
    var data: List<FamilyMemberCustomerData>? = null,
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

    companion object CREATOR : Parcelable.Creator<PageResultFamilyMemberCustomerData> {
        override fun createFromParcel(parcel: Parcel): PageResultFamilyMemberCustomerData {
            val currPage = parcel.readString()
            // Reading the marker first keeps a null list and an empty list distinct; zero here
            // means null, while a stored size of zero gives an empty list.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<FamilyMemberCustomerData>(size)
                for (i in 0 until size) {
                    // parcelableCreator is called on each pass through the loop. Each item must
                    // consume exactly the bytes its writeToParcel produced, or pageSize and the
                    // fields after it are read from the wrong place.
                    items.add(parcelableCreator<FamilyMemberCustomerData>().createFromParcel(parcel))
                }
                items
            }
            val pageSize = parcel.readString()
            val totalCount = parcel.readString()
            val totalPage = parcel.readString()
            return PageResultFamilyMemberCustomerData(currPage, list, pageSize, totalCount, totalPage)
        }

        override fun newArray(size: Int): Array<PageResultFamilyMemberCustomerData?> {
            return arrayOfNulls(size)
        }
    }
}
