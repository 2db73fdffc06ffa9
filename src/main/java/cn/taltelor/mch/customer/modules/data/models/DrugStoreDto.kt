/*
 * Groups drug-order data: a list of DrugDoctorData, a drug type, an order id and supplier info.
 * Gson fills it from JSON, and it is sent through a Parcel. writeToParcel puts a 1/0 presence flag
 * before each nullable non-string field. It hands nested objects to their own writeToParcel, and
 * CREATOR reads them back with DrugDoctorData.CREATOR and WanMiSupplierInfo.CREATOR in the same
 * order.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DrugStoreDto(
    @SerializedName("drugDoctorData")
    var drugDoctorData: List<DrugDoctorData>? = null,
    @SerializedName("drugType")
    var drugType: DrugType? = null,
    @SerializedName("wanMiOrderId")
    var wanMiOrderId: String? = null,
    @SerializedName("wanMiSupplierInfo")
    var wanMiSupplierInfo: WanMiSupplierInfo? = null,
) : Parcelable {
    enum class DrugType(val value: String) {
        @SerializedName("CHINESE") cHINESE("CHINESE"),
        @SerializedName("OTHER") oTHER("OTHER"),
        @SerializedName("WESTERN") wESTERN("WESTERN"),
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A list of two items writes 1, 2, then item A's fields and item B's fields. An empty
            // list writes 1, 0 and comes back empty, not null.
            drugDoctorData ?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
            drugType ?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            writeString(wanMiOrderId)
            wanMiSupplierInfo ?.let {
                writeInt(1)
                wanMiSupplierInfo!!.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DrugStoreDto> {
            override fun createFromParcel(parcel: Parcel) = DrugStoreDto(
                drugDoctorData = if (parcel.readInt() == 0) null else {
                    // The count sizes the ArrayList and limits the loop. Each createFromParcel
                    // call reads exactly the fields one item wrote, so the next item starts in the
                    // right place.
                    val count = parcel.readInt()
                    ArrayList<DrugDoctorData>(count).apply {
                        for (i in 0 until count) {
                            add(DrugDoctorData.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                drugType = if (parcel.readInt() == 0) null else {
                    // The drug type is read back by constant name with valueOf, matching the
                    // it.name written above.
                    DrugType.valueOf(parcel.readString()!!)
                },
                wanMiOrderId = parcel.readString(),
                wanMiSupplierInfo = if (parcel.readInt() == 0) null else {
                    WanMiSupplierInfo.CREATOR.createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int) = arrayOfNulls<DrugStoreDto>(size)
        }
    }
}
