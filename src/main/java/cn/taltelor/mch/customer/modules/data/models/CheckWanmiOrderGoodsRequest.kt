/*
 * Holds a list of SKU id strings and one store id, named for JSON through Gson's SerializedName,
 * and copies them through an Android Parcel. writeToParcel writes the list and then the id, and
 * CREATOR reads them back in that same order, so the two must change together.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CheckWanmiOrderGoodsRequest(
    @SerializedName("skuId")
    var skuId: MutableList<String>? = null,
    @SerializedName("storeId")
    var storeId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(skuId)
        parcel.writeString(storeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckWanmiOrderGoodsRequest> {
        override fun createFromParcel(parcel: Parcel): CheckWanmiOrderGoodsRequest {
            // createStringArrayList gives back null when writeStringList was given null, so a null
            // skuId stays null after the round trip.
            return CheckWanmiOrderGoodsRequest(
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckWanmiOrderGoodsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
