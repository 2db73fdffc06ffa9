/*
 * Describes one service item, with its code, name and price, parsed from JSON and carried as a
 * Parcelable. The Parcel constructor must read fields in the same order writeToParcel writes them.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceItem(
    @SerializedName("itemCode")
    var itemCode: String? = null, // 项目编号
    @SerializedName("itemName")
    var itemName: String? = null, // 项目名称
    @SerializedName("price")
    var price: Int? = null // 项目价格
) : Parcelable {
    /**
     * The strings are read directly because writeString records null itself. Price is null when
     * its flag int is 0, otherwise it is the following int.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemCode)
        parcel.writeString(itemName)
        // An Int? has no null marker in a Parcel, hence the flag. A price of 0 writes 1 then 0,
        // while null writes only 0.
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeInt(price!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceItem> {
        override fun createFromParcel(parcel: Parcel): ServiceItem {
            return ServiceItem(parcel)
        }

        override fun newArray(size: Int): Array<ServiceItem?> {
            return arrayOfNulls(size)
        }
    }

}
