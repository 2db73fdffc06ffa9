/*
 * Holds the data for placing a prescription order: delivery address, prescription id, remark and
 * shipping type. Gson maps the properties and enum constants to the JSON names in @SerializedName.
 * When parceled, the four strings go in a fixed order, followed by the optional shipping type.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrescriptionOrderPayload(
    @SerializedName("deliveryAddressId") var deliveryAddressId: String? = null,
    @SerializedName("deliveryAddressSource") var deliveryAddressSource: String? = null,
    @SerializedName("prescriptionId") var prescriptionId: String? = null,
    @SerializedName("remark") var remark: String? = null,
    @SerializedName("shippedType") var shippedType: ShippedType? = null
) : Parcelable {
    /**
     * Gson reads and writes the annotated JSON spelling. Parceling instead stores the Kotlin
     * constant name, for example eXPRESS, which valueOf turns back into the same constant.
     */
    enum class ShippedType(val value: String) {
        @SerializedName("EXPRESS") eXPRESS("EXPRESS"),
        @SerializedName("SELF_MENTION") sELFMENTION("SELF_MENTION")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deliveryAddressId)
        out.writeString(deliveryAddressSource)
        out.writeString(prescriptionId)
        out.writeString(remark)
        // Presence flag, followed by the enum name when set
        shippedType?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: run {
            out.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrescriptionOrderPayload> {
        override fun createFromParcel(parcel: Parcel): PrescriptionOrderPayload {
            // Reads the flag before the name. A zero flag skips the string read, matching the
            // write side, which leaves out the name when shippedType is null.
            return PrescriptionOrderPayload(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ShippedType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<PrescriptionOrderPayload?> {
            return arrayOfNulls(size)
        }
    }
}
