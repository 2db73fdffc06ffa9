/*
 * Describes a video consultation's scheduled and actual call timing and its service status. Gson
 * fills it from the SerializedName keys, and it is passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, because the
 * parcel stores no field names.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MedicalVideoChatInfo(
    @SerializedName("actualCallDuration")
    var actualCallDuration: String? = null,
    @SerializedName("scheduledCallDuration")
    var scheduledCallDuration: Int? = null,
    @SerializedName("scheduledEndTime")
    var scheduledEndTime: String? = null,
    @SerializedName("scheduledStartTime")
    var scheduledStartTime: String? = null,
    @SerializedName("serviceStatus")
    var serviceStatus: ServiceStatus? = null
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so the reads follow the write order. Each flag int is
     * read before its value, and the value is read only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ServiceStatus.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actualCallDuration)
        // A 0 flag on its own stands for null, while a duration of 30 is written as 1 then 30.
        if (scheduledCallDuration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(scheduledCallDuration!!)
        }
        parcel.writeString(scheduledEndTime)
        parcel.writeString(scheduledStartTime)
        if (serviceStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The constant's name, such as tOBESTART, is written because valueOf matches names,
            // not value strings.
            parcel.writeString(serviceStatus!!.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalVideoChatInfo> {
        override fun createFromParcel(parcel: Parcel): MedicalVideoChatInfo {
            return MedicalVideoChatInfo(parcel)
        }

        override fun newArray(size: Int): Array<MedicalVideoChatInfo?> {
            return arrayOfNulls(size)
        }
    }


    enum class ServiceStatus(val value: String) {
        @SerializedName("FINISHED")
        fINISHED("FINISHED"),

        @SerializedName("INIT")
        iNIT("INIT"),

        @SerializedName("RUNNING")
        rUNNING("RUNNING"),

        @SerializedName("TO_BE_ACCEPTED")
        tOBEACCEPTED("TO_BE_ACCEPTED"),

        @SerializedName("TO_BE_START")
        tOBESTART("TO_BE_START"),
    }

}
