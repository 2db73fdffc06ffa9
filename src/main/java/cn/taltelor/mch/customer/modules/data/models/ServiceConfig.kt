/*
 * Holds a service's home-delivery, self-pickup, cancellation and order-notice settings, parsed
 * from JSON by Gson through the SerializedName keys and carried between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must stay in step field by field
 * and in the same order. Each nullable Boolean and the enum is preceded by a 1/0 presence flag.
 * The two string lists are written without one. CREATOR is what Android calls to rebuild instances
 * and arrays.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceConfig(
    @SerializedName("allowHomeDelivery")
    var allowHomeDelivery: Boolean? = null, // 是否允许上门
    @SerializedName("allowSelfPickUp")
    var allowSelfPickUp: Boolean? = null, // 是否允许自取
    @SerializedName("cancelOrderLimit")
    var cancelOrderLimit: CancelOrderLimit? = null, // 取消订单限制
    @SerializedName("customTags")
    var customTags: MutableList<String>? = null, // 自定义Tag
    @SerializedName("orderNoticePhoneNumbers")
    var orderNoticePhoneNumbers: MutableList<String>? = null // 订单通知手机
) : Parcelable {

    /**
     * Gson maps each JSON string to a constant through SerializedName, and value repeats that
     * string, but parcelling uses the constant's name instead.
     */
    enum class CancelOrderLimit(val value: String) {
        @SerializedName("BEFORE_DELIVERY")
        bEFOREDELIVERY("BEFORE_DELIVERY"),

        @SerializedName("COMPLETED_WITHIN_1_DAYS")
        cOMPLETEDWITHIN1DAYS("COMPLETED_WITHIN_1_DAYS"),

        @SerializedName("COMPLETED_WITHIN_3_DAYS")
        cOMPLETEDWITHIN3DAYS("COMPLETED_WITHIN_3_DAYS"),

        @SerializedName("COMPLETED_WITHIN_7_DAYS")
        cOMPLETEDWITHIN7DAYS("COMPLETED_WITHIN_7_DAYS"),

        @SerializedName("NOT_ALLOW")
        nOTALLOW("NOT_ALLOW")
    }

    /**
     * Reads in exactly the order writeToParcel writes. A flag of 0 gives null and consumes nothing
     * more; otherwise the next int (nonzero means true) or string follows. valueOf throws if the
     * string is not a constant name.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }
            ?.let { CancelOrderLimit.valueOf(parcel.readString()!!) },
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, false writes 1 then 0, and null writes only 0, so the reader knows whether
        // a second int follows.
        if (allowHomeDelivery != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (allowHomeDelivery!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (allowSelfPickUp != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (allowSelfPickUp!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (cancelOrderLimit != null) {
            parcel.writeInt(1)
            // Writes name, such as cOMPLETEDWITHIN3DAYS rather than "COMPLETED_WITHIN_3_DAYS", to
            // match valueOf in the Parcel constructor.
            parcel.writeString(cancelOrderLimit!!.name)
        } else {
            parcel.writeInt(0)
        }
        // writeStringList records a null list itself, and createStringArrayList reads it back as
        // null, so no flag is needed here.
        parcel.writeStringList(customTags)
        parcel.writeStringList(orderNoticePhoneNumbers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceConfig> {
        override fun createFromParcel(parcel: Parcel): ServiceConfig {
            return ServiceConfig(parcel)
        }

        override fun newArray(size: Int): Array<ServiceConfig?> {
            return arrayOfNulls(size)
        }
    }

}
