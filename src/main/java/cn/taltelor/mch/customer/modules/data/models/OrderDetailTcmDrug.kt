/*
 * Holds one drug entry of an order's drug list and carries it through an Android Parcel, either on
 * its own or nested inside OrderDetailCustomerData's list. writeToParcel and CREATOR keep the same
 * field order, and a 0/1 marker guards the nullable dosage.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 药品明细
 */
data class OrderDetailTcmDrug(
    @SerializedName("decoctingMethodName") var decoctingMethodName: String? = null,
    @SerializedName("dosage") var dosage: Int? = null,
    @SerializedName("drugName") var drugName: String? = null,
    @SerializedName("price") var price: String? = null,
    @SerializedName("unit") var unit: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(decoctingMethodName)
        // The argument is evaluated before the outer writeInt runs, so a dosage of 5 writes 1 and
        // then 5, while null writes just 0; this matches the marker-then-value read in
        // createFromParcel.
        dest.writeInt(if (dosage == null) 0 else {
            dest.writeInt(1)
            dosage!!
        })
        dest.writeString(drugName)
        dest.writeString(price)
        dest.writeString(unit)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailTcmDrug> =
            object : Parcelable.Creator<OrderDetailTcmDrug> {
                override fun createFromParcel(parcel: Parcel): OrderDetailTcmDrug {
                    // Reads in write order: the decocting method string, the dosage marker and
                    // value, then the drug name, price and unit strings.
                    return OrderDetailTcmDrug(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<OrderDetailTcmDrug?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
