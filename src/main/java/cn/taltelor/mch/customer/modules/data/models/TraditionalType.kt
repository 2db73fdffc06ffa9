/*
 * Models a coded, named type with a remark and two nullable flags, checked and defaultType, mapped
 * by Gson from JSON and written to a Parcel.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TraditionalType(
    @SerializedName("checked") var checked: Boolean? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("defaultType") var defaultType: Boolean? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("remark") var remark: String? = null
) : Parcelable {
    // Nullable booleans are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Boolean takes one int (0) when null, or two ints (1, then 1 or 0)
        // otherwise. Field positions in the Parcel therefore shift with nullness, and the fields
        // must be read back in exactly this order.
        val checked = checked
        if (checked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checked) 1 else 0)
        }
        parcel.writeString(code)
        val defaultType = defaultType
        if (defaultType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultType) 1 else 0)
        }
        // The strings name and remark close the record; with checked null and defaultType true,
        // the stream is 0, code, 1, 1, name, remark.
        parcel.writeString(name)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TraditionalType> {
        override fun createFromParcel(parcel: Parcel): TraditionalType {
            return TraditionalType(parcel)
        }

        override fun newArray(size: Int): Array<TraditionalType?> {
            return arrayOfNulls(size)
        }
    }
}
