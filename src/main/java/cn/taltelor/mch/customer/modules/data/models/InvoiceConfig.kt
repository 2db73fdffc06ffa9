/*
 * Describes which invoice kind is offered, plus a notice text. Gson reads it from JSON, and it
 * moves between Android components through a Parcel whose write and read orders must match.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InvoiceConfig(
    @SerializedName("invoiceType")
    var invoiceType: InvoiceType? = null,
    @SerializedName("notice")
    var notice: String? = null
) : Parcelable {


    /**
     * Parceling stores the constant name, for example nOTSUPPORTED, not the NOT_SUPPORTED wire
     * string that Gson uses.
     */
    enum class InvoiceType(val value: String) {
        @SerializedName("ELECTRONIC") eLECTRONIC("ELECTRONIC"),
        @SerializedName("NOT_SUPPORTED") nOTSUPPORTED("NOT_SUPPORTED"),
        @SerializedName("PAPER") pAPER("PAPER"),
        @SerializedName("PAPER_ELECTRONIC") pAPERELECTRONIC("PAPER_ELECTRONIC")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 means there is no type, and a 1 comes before the name that valueOf turns
        // back into the constant.
        if (invoiceType == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(invoiceType!!.name)
        }
        parcel.writeString(notice)
    }

    companion object CREATOR : Parcelable.Creator<InvoiceConfig> {
        override fun createFromParcel(parcel: Parcel): InvoiceConfig {
            return InvoiceConfig(
                parcel.readInt().takeIf { it != 0 }?.run { InvoiceType.valueOf(parcel.readString()!!) },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InvoiceConfig?> {
            return arrayOfNulls(size)
        }
    }

}
