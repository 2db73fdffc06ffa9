/*
 * Carries a delivery address with consignee details and a delivery type, every field optional,
 * between Gson JSON and Android Parcels. writeToParcel writes the fields in constructor order. The
 * optional enum is encoded as a presence int followed by its constant name, and CREATOR reads the
 * same sequence back. The nested DeliveryType maps the JSON strings B2C and O2O to its constants.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryAddressDTO(
    @SerializedName("areaName") var areaName: String? = null,
    @SerializedName("cityName") var cityName: String? = null,
    @SerializedName("consigneeName") var consigneeName: String? = null,
    @SerializedName("consigneeNumber") var consigneeNumber: String? = null,
    @SerializedName("deliveryAddress") var deliveryAddress: String? = null,
    @SerializedName("deliveryType") var deliveryType: DeliveryType? = null,
    @SerializedName("provinceName") var provinceName: String? = null,
    @SerializedName("streetName") var streetName: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(areaName)
        writeString(cityName)
        writeString(consigneeName)
        writeString(consigneeNumber)
        writeString(deliveryAddress)
        // Presence flag, followed by the enum name when set
        if (deliveryType == null) writeInt(0)
        else {
            writeInt(1)
            // The Kotlin constant name, for example "b2C", is written rather than value "B2C",
            // because DeliveryType.valueOf on the read side matches constant names.
            writeString(deliveryType!!.name)
        }
        // These two fields come after the variable-length type entry, so they must be read after
        // it.
        writeString(provinceName)
        writeString(streetName)
    }

    /**
     * Gson uses each constant's SerializedName, so the JSON string "B2C" deserializes to b2C;
     * value holds the same string.
     */
    enum class DeliveryType(val value: String) {
        @SerializedName("B2C")
        b2C("B2C"),

        @SerializedName("O2O")
        o2O("O2O")

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAddressDTO> =
            object : Parcelable.Creator<DeliveryAddressDTO> {
                // A 0 flag yields null without consuming a string. Otherwise the next string must
                // exactly match a constant name, or valueOf throws IllegalArgumentException.
                override fun createFromParcel(source: Parcel): DeliveryAddressDTO =
                    DeliveryAddressDTO(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else DeliveryType.valueOf(source.readString()!!),
                        source.readString(),
                        source.readString()
                    )

                // Returns a null-filled array of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<DeliveryAddressDTO?> = arrayOfNulls(size)
            }
    }
}
