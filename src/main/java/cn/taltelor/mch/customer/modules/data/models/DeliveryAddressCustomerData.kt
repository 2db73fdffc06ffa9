/*
 * Holds one customer delivery address whose fields Gson maps to and from the JSON keys named in
 * the annotations, and lets Android pass it between components as a Parcel. writeToParcel and
 * createFromParcel must handle the same fields in the same order, because a Parcel keeps no field
 * names. A field added on one side must be added at the same position on the other.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class DeliveryAddressCustomerData (
    @SerializedName("city")
    var city: String? = null,

    @SerializedName("cityId")
    var cityId: String? = null,

    @SerializedName("createTime")
    var createTime: OffsetDateTime? = null,

    @SerializedName("deliveryName")
    var deliveryName: String? = null,

    @SerializedName("fullAddress")
    var fullAddress: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("isDefault")
    var isDefault: Boolean? = null,

    @SerializedName("latitude")
    var latitude: String? = null,

    @SerializedName("longitude")
    var longitude: String? = null,

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,

    @SerializedName("province")
    var province: String? = null,

    @SerializedName("provinceId")
    var provinceId: String? = null,

    @SerializedName("region")
    var region: String? = null,

    @SerializedName("regionId")
    var regionId: String? = null,

    @SerializedName("userId")
    var userId: String? = null
): Parcelable {
    override fun describeContents(): Int {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {

            writeString(city)
            writeString(cityId)
            // OffsetDateTime goes through Java serialization, and a null createTime is written as
            // well, so the reader's nullable cast accepts it.
            writeSerializable(createTime)
            writeString(deliveryName)
            writeString(fullAddress)
            writeString(id)
            // presence flag, then the value when present
            isDefault?.let {
                // For example, true writes 1 then 1, false writes 1 then 0, and null writes a
                // single 0.
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(latitude)
            writeString(longitude)
            writeString(phoneNumber)
            writeString(province)
            writeString(provinceId)
            writeString(region)
            writeString(regionId)
            writeString(userId)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances from a Parcel.
     */
    companion object CREATOR: Parcelable.Creator<DeliveryAddressCustomerData> {
        override fun createFromParcel(source: Parcel): DeliveryAddressCustomerData {
            return DeliveryAddressCustomerData(
                city = source.readString(),
                cityId = source.readString(),
                createTime = source.readSerializable() as OffsetDateTime?,
                deliveryName = source.readString(),
                fullAddress = source.readString(),
                id = source.readString(),
                isDefault = source.readInt().let {
                    // A first int of 0 means null, and no second int is read; otherwise any
                    // nonzero second int gives true.
                    if (it == 0) null else source.readInt() != 0
                },
                latitude = source.readString(),
                longitude = source.readString(),
                phoneNumber = source.readString(),
                province = source.readString(),
                provinceId = source.readString(),
                region = source.readString(),
                regionId = source.readString(),
                userId = source.readString()
            )
        }

        /**
         * Android uses this when reading arrays of this type, and fills the null slots itself.
         */
        override fun newArray(size: Int): Array<DeliveryAddressCustomerData?> {
            return arrayOfNulls(size)
        }

    }
}
