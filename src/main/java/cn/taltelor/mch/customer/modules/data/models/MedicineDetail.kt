/*
 * Describes one medicine's names, brand, specification, units and price. Gson fills it from the
 * SerializedName keys, and it is passed between Android components as a Parcelable through the
 * CREATOR companion.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MedicineDetail(
    @SerializedName("doseUnitName")
    var doseUnitName: String? = null,
    @SerializedName("medicineAlias")
    var medicineAlias: String? = null,
    @SerializedName("medicineBand")
    var medicineBand: String? = null,
    @SerializedName("medicineId")
    var medicineId: String? = null,
    @SerializedName("medicineName")
    var medicineName: String? = null,
    @SerializedName("medicineSpec")
    var medicineSpec: String? = null,
    @SerializedName("price")
    var price: Int? = null,
    @SerializedName("salesUnitName")
    var salesUnitName: String? = null
) : Parcelable {
    /**
     * Reads follow writeToParcel's order exactly, since arguments are evaluated left to right.
     * Moving or adding a field needs the same change in both places, or later fields shift.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doseUnitName)
        parcel.writeString(medicineAlias)
        parcel.writeString(medicineBand)
        parcel.writeString(medicineId)
        parcel.writeString(medicineName)
        parcel.writeString(medicineSpec)
        // A parcel has no null Int, so price uses a presence flag. Null writes just 0, and a price
        // of 1500 writes 1 then 1500.
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(price!!)
        }
        parcel.writeString(salesUnitName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicineDetail> {
        override fun createFromParcel(parcel: Parcel): MedicineDetail {
            return MedicineDetail(parcel)
        }

        /**
         * Parcelable.Creator requires this to build typed arrays, and every slot starts null.
         */
        override fun newArray(size: Int): Array<MedicineDetail?> {
            return arrayOfNulls(size)
        }
    }

}
