/*
 * Holds one order's delivery and receipt details as a Gson-mapped model that Android can pass
 * between components in a Parcel. Gson fills each property from the JSON key named in its
 * @SerializedName, and the two nested enums are decoded from the listed string values.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep: fields are written and read in
 * constructor order, so adding, removing or reordering a property means changing both methods the
 * same way.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments.
 */
data class OrderLogisticsInfoCustomerData(
    @SerializedName("city")
    var city: kotlin.String? = null,
    @SerializedName("cityId")
    var cityId: kotlin.String? = null,
    @SerializedName("fullAddress")
    var fullAddress: kotlin.String? = null,
    @SerializedName("logisticsId")
    var logisticsId: kotlin.String? = null,
    @SerializedName("logisticsNumber")
    var logisticsNumber: kotlin.String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: kotlin.String? = null,
    @SerializedName("province")
    var province: kotlin.String? = null,
    @SerializedName("provinceId")
    var provinceId: kotlin.String? = null,
    @SerializedName("receivedTime")
    var receivedTime: java.time.OffsetDateTime? = null,
    @SerializedName("receivedType")
    var receivedType: OrderLogisticsInfoCustomerData.ReceivedType? = null,
    @SerializedName("receivedTypeDesc")
    var receivedTypeDesc: kotlin.String? = null,
    @SerializedName("receiverId")
    var receiverId: kotlin.Long? = null,
    @SerializedName("receiverName")
    var receiverName: kotlin.String? = null,
    @SerializedName("region")
    var region: kotlin.String? = null,
    @SerializedName("regionId")
    var regionId: kotlin.String? = null,
    @SerializedName("shippedTime")
    var shippedTime: java.time.OffsetDateTime? = null,
    @SerializedName("shippedType")
    var shippedType: OrderLogisticsInfoCustomerData.ShippedType? = null,
    @SerializedName("shippedTypeDesc")
    var shippedTypeDesc: kotlin.String? = null
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(cityId)
        parcel.writeString(fullAddress)
        parcel.writeString(logisticsId)
        parcel.writeString(logisticsNumber)
        parcel.writeString(phoneNumber)
        parcel.writeString(province)
        parcel.writeString(provinceId)
        // writeSerializable accepts null on its own, so the two OffsetDateTime fields need no
        // presence flag, unlike the enums and the Long below.
        parcel.writeSerializable(receivedTime)
        // Each enum is written as an int flag, 0 for null, or 1 followed by the constant's Kotlin
        // name rather than its value, so MANUAL is written as 1 then "mANUAL".
        if (receivedType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(receivedType!!.name)
        }
        parcel.writeString(receivedTypeDesc)
        // A parcel long cannot carry null, so a 0 or 1 flag comes first and the long is written
        // only after a 1.
        if (receiverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(receiverId!!)
        }
        parcel.writeString(receiverName)
        parcel.writeString(region)
        parcel.writeString(regionId)
        parcel.writeSerializable(shippedTime)
        if (shippedType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(shippedType!!.name)
        }
        parcel.writeString(shippedTypeDesc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderLogisticsInfoCustomerData> = object : Parcelable.Creator<OrderLogisticsInfoCustomerData> {

            override fun createFromParcel(parcel: Parcel): OrderLogisticsInfoCustomerData {
                // Arguments are positional and must follow the exact order of writeToParcel;
                // reading a field out of order shifts every later read.
                return OrderLogisticsInfoCustomerData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as OffsetDateTime?,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // valueOf needs the exact constant name written earlier and throws
                        // IllegalArgumentException for any other string.
                        ReceivedType.valueOf(parcel.readString()!!)
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as OffsetDateTime?,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Same rule as for ReceivedType: the string read here must be one of this
                        // enum's constant names.
                        ShippedType.valueOf(parcel.readString()!!)
                    },
                    parcel.readString()
                )
            }

            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract requires.
            override fun newArray(size: Int): Array<OrderLogisticsInfoCustomerData?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Gson matches "AUTO" and "MANUAL" to these constants through @SerializedName, not through the
    // constant names.
    enum class ReceivedType(val value: String) {
        @SerializedName(value = "AUTO") aUTO("AUTO"),
        @SerializedName(value = "MANUAL") mANUAL("MANUAL");
    }

    // "SELF_MENTION" in JSON maps to the constant sELFMENTION, whose name differs from the string
    // it stands for.
    enum class ShippedType(val value: String) {
        @SerializedName(value = "EXPRESS") eXPRESS("EXPRESS"),
        @SerializedName(value = "SELF_MENTION") sELFMENTION("SELF_MENTION");
    }
}
