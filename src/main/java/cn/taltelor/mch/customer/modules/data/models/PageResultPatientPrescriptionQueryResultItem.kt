/*
 * Wraps one page of patient prescription query results as Gson reads it from JSON, keeping
 * currPage, pageSize, totalCount and totalPage as nullable strings exactly as received. The class
 * is also Parcelable. writeToParcel emits currPage, the list block, then the other three strings,
 * and CREATOR.createFromParcel must read in that identical sequence to rebuild an equal object.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PageResultPatientPrescriptionQueryResultItem(
    @SerializedName("currPage")
    var currPage: String? = null,

    @SerializedName("data")
    var data: List<PatientPrescriptionQueryResultItem>? = null,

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

    companion object CREATOR : Parcelable.Creator<PageResultPatientPrescriptionQueryResultItem> {
        override fun createFromParcel(parcel: Parcel): PageResultPatientPrescriptionQueryResultItem {
            val currPage = parcel.readString()
            val data = if (parcel.readInt() == 0) {
                null
            } else {
                // The size read here is the writer's list.size and presizes the ArrayList, and the
                // loop then reads that many items back to back.
                val size = parcel.readInt()
                val list = ArrayList<PatientPrescriptionQueryResultItem>(size)
                repeat(size) {
                    // Items are stored without a class tag, so only
                    // PatientPrescriptionQueryResultItem.CREATOR can read them, and it must
                    // consume exactly the bytes each item's writeToParcel wrote.
                    list.add(PatientPrescriptionQueryResultItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val pageSize = parcel.readString()
            val totalCount = parcel.readString()
            val totalPage = parcel.readString()
            return PageResultPatientPrescriptionQueryResultItem(currPage, data, pageSize, totalCount, totalPage)
        }

        override fun newArray(size: Int): Array<PageResultPatientPrescriptionQueryResultItem?> {
            return arrayOfNulls(size)
        }
    }
}
