/*
 * Carries search results as two optional lists, articles and staff. Gson fills them from the JSON
 * keys named in the annotations, and they pass between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must handle the lists in the same order,
 * articles then staffs. Each element is written and rebuilt by its own type's writeToParcel and
 * CREATOR, and a null list stays distinct from an empty one across the parcel.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IndexCustomerSearchData(
    @SerializedName("articles")
    var articles: List<IndexArticleCustomerData>? = null,
    @SerializedName("staffs")
    var staffs: List<IndexStaffCustomerData>? = null
) : Parcelable {
    // Each list is stored as a presence flag, then its size and items.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { IndexArticleCustomerData.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { IndexStaffCustomerData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the null check smart-cast the mutable property.
        val articles = articles
        if (articles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With two articles this writes 1, 2, then two article records.
            parcel.writeInt(articles.size)
            for (article in articles) {
                article.writeToParcel(parcel, flags)
            }
        }
        val staffs = staffs
        if (staffs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(staffs.size)
            for (staff in staffs) {
                staff.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IndexCustomerSearchData> {
        override fun createFromParcel(parcel: Parcel): IndexCustomerSearchData {
            return IndexCustomerSearchData(parcel)
        }

        override fun newArray(size: Int): Array<IndexCustomerSearchData?> {
            return arrayOfNulls(size)
        }
    }

}
