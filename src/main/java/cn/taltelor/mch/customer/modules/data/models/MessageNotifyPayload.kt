/*
 * Holds the fields of a message notification, mapped by Gson from JSON keys and passed between
 * Android components as a Parcel. writeToParcel writes the optional string map as a presence flag,
 * a count and key/value pairs, then the eleven string fields in declaration order.
 * CREATOR.createFromParcel reads everything back in exactly that sequence, so any field added,
 * removed or reordered must change in both methods together.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

data class MessageNotifyPayload(
    @SerializedName("data") var data: Map<String, String>? = null,
    @SerializedName("doctorStaffId") var doctorStaffId: String? = null,
    @SerializedName("doctorUserId") var doctorUserId: String? = null,
    @SerializedName("medicalServiceRecordId") var medicalServiceRecordId: String? = null,
    @SerializedName("orderId") var orderId: String? = null,
    @SerializedName("organizationId") var organizationId: String? = null,
    @SerializedName("patientId") var patientId: String? = null,
    @SerializedName("prescriptionId") var prescriptionId: String? = null,
    @SerializedName("relateBizId") var relateBizId: String? = null,
    @SerializedName("relateBizType") var relateBizType: String? = null,
    @SerializedName("templateCode") var templateCode: String? = null,
    @SerializedName("toUserId") var toUserId: String? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only ints and strings, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val dataMap = data
        // A null map writes only the flag 0, while an empty map writes 1 then a size of 0, so the
        // reader can tell null from empty.
        if (dataMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dataMap.size)
            // Pairs go out in the map's iteration order, key first, and the reader relies on that
            // key-then-value alternation.
            for ((key, value) in dataMap) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        // These eleven writes must stay in the same order as the named arguments that read them in
        // createFromParcel.
        parcel.writeString(doctorStaffId)
        parcel.writeString(doctorUserId)
        parcel.writeString(medicalServiceRecordId)
        parcel.writeString(orderId)
        parcel.writeString(organizationId)
        parcel.writeString(patientId)
        parcel.writeString(prescriptionId)
        parcel.writeString(relateBizId)
        parcel.writeString(relateBizType)
        parcel.writeString(templateCode)
        parcel.writeString(toUserId)
    }

    companion object CREATOR : Parcelable.Creator<MessageNotifyPayload> {
        override fun createFromParcel(parcel: Parcel): MessageNotifyPayload {
            val dataMap = if (parcel.readInt() == 0) {
                null
            } else {
                // The size is read only when the flag was nonzero, mirroring the writer, which
                // writes no size for a null map.
                val mapSize = parcel.readInt()
                // Entries are stored as read, including null keys or values
                val map: MutableMap<String?, String?> = LinkedHashMap(mapSize)
                for (i in 0 until mapSize) {
                    // Kotlin evaluates the index before the assigned value, so the key is read
                    // before its value; a repeated key keeps its first position but takes the
                    // later value.
                    map[parcel.readString()] = parcel.readString()
                }
                @Suppress("UNCHECKED_CAST")
                map as Map<String, String>
            }
            // Named arguments are evaluated in the order written, so this list must follow the
            // write order, not the constructor's parameter order.
            return MessageNotifyPayload(
                data = dataMap,
                doctorStaffId = parcel.readString(),
                doctorUserId = parcel.readString(),
                medicalServiceRecordId = parcel.readString(),
                orderId = parcel.readString(),
                organizationId = parcel.readString(),
                patientId = parcel.readString(),
                prescriptionId = parcel.readString(),
                relateBizId = parcel.readString(),
                relateBizType = parcel.readString(),
                templateCode = parcel.readString(),
                toUserId = parcel.readString()
            )
        }

        /**
         * Supplies a typed array of the requested size, with every slot null, for Parcel array
         * handling.
         */
        override fun newArray(size: Int): Array<MessageNotifyPayload?> = arrayOfNulls(size)
    }
}
