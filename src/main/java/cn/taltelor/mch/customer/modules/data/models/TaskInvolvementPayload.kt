/*
 * Carries three nullable ids and a patient name, filled by Gson from the matching JSON keys, and
 * flattens them into a Parcel for Android to pass between components.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TaskInvolvementPayload(
    @SerializedName("organizationId") var organizationId: String? = null,
    @SerializedName("patientId") var patientId: String? = null,
    @SerializedName("patientName") var patientName: String? = null,
    @SerializedName("taskId") var taskId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order organizationId, patientId, patientName, taskId must match the read order
        // in the Parcel constructor; because all four are strings, swapping two lines would
        // silently put values into the wrong fields.
        parcel.writeString(organizationId)
        parcel.writeString(patientId)
        parcel.writeString(patientName)
        parcel.writeString(taskId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskInvolvementPayload> {
        override fun createFromParcel(parcel: Parcel): TaskInvolvementPayload {
            return TaskInvolvementPayload(parcel)
        }

        override fun newArray(size: Int): Array<TaskInvolvementPayload?> {
            return arrayOfNulls(size)
        }
    }
}
