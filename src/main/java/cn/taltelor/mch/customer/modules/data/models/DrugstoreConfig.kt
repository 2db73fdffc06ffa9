/*
 * Holds three optional nested settings, which Gson fills from JSON keys of the same names, and
 * passes them between Android components as a Parcel. The secondary constructor and writeToParcel
 * mirror each other: each field is a presence flag followed, when set, by the nested object's own
 * parcel data, so both must keep the same field order.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DrugstoreConfig(
    @SerializedName("invoiceConfig") var invoiceConfig: InvoiceConfig? = null,
    @SerializedName("provideType") var provideType: ProvideType? = null,
    @SerializedName("serviceConfig") var serviceConfig: ServiceConfig? = null
): Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A flag of 0 yields null and leaves
     * nothing to consume, while any other value hands the parcel to that type's creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { InvoiceConfig.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ProvideType.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ServiceConfig.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (invoiceConfig != null) {
            parcel.writeInt(1)
            invoiceConfig!!.writeToParcel(parcel,flags)
        } else {
            parcel.writeInt(0)
        }
        if (provideType != null) {
            parcel.writeInt(1)
            provideType!!.writeToParcel(parcel,flags)
        } else {
            parcel.writeInt(0)
        }
        if (serviceConfig != null) {
            parcel.writeInt(1)
            serviceConfig!!.writeToParcel(parcel,flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrugstoreConfig> {
        override fun createFromParcel(parcel: Parcel): DrugstoreConfig {
            return DrugstoreConfig(parcel)
        }

        override fun newArray(size: Int): Array<DrugstoreConfig?> {
            return arrayOfNulls(size)
        }
    }

}
