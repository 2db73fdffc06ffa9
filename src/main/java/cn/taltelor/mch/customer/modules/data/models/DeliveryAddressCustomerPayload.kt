/*
 * Holds a customer's delivery address, with Gson mapping each field to the JSON key in its
 * annotation, and moves it between Android components through a Parcel. writeToParcel writes the
 * ten required fields and then the two optional coordinates, in constructor order. CREATOR
 * rebuilds the object by reading values back in exactly that sequence. Adding, removing or
 * reordering a field means changing both places together.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryAddressCustomerPayload(
    @SerializedName("city") var city: String,
    @SerializedName("cityId") var cityId: String,
    @SerializedName("deliveryName") var deliveryName: String,
    @SerializedName("fullAddress") var fullAddress: String,
    @SerializedName("isDefault") var isDefault: Boolean,
    @SerializedName("phoneNumber") var phoneNumber: String,
    @SerializedName("province") var province: String,
    @SerializedName("provinceId") var provinceId: String,
    @SerializedName("region") var region: String,
    @SerializedName("regionId") var regionId: String,
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("longitude") var longitude: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(city)
        writeString(cityId)
        writeString(deliveryName)
        writeString(fullAddress)
        // The flag is stored as 1 or 0 with writeInt, and createFromParcel treats any non-zero int
        // as true.
        writeInt((if (isDefault) 1 else 0))
        writeString(phoneNumber)
        writeString(province)
        writeString(provinceId)
        writeString(region)
        writeString(regionId)
        // latitude and longitude may be null; writeString accepts null, and the creator reads
        // these two without a non-null assertion, so a null comes back as null.
        writeString(latitude)
        writeString(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryAddressCustomerPayload> =
            object : Parcelable.Creator<DeliveryAddressCustomerPayload> {
                // Fields are read back in the order writeToParcel wrote them
                override fun createFromParcel(source: Parcel): DeliveryAddressCustomerPayload =
                    DeliveryAddressCustomerPayload(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readString()
                    )

                // Returns an array of the requested size filled with nulls, which the framework
                // then populates.
                override fun newArray(size: Int): Array<DeliveryAddressCustomerPayload?> =
                    arrayOfNulls(size)
            }
    }
}
