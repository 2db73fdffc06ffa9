/*
 * Holds one optional page of patient prescription query items, which Gson fills from JSON and
 * which can be passed between Android components as a Parcelable. writeToParcel writes an int
 * presence flag before the nested page, and the CREATOR reads that flag to decide whether to
 * rebuild the page.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PatientPrescriptionQueryResult(
        @SerializedName("prescriptionQueryResultItems")
        var prescriptionQueryResultItems: PageResultPatientPrescriptionQueryResultItem? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 means the nested page's own parcel data follows. A 0 means nothing more is written,
        // so the reader must stop after the flag.
        dest.writeInt(if (prescriptionQueryResultItems == null) 0 else 1)
        prescriptionQueryResultItems?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PatientPrescriptionQueryResult> = object : Parcelable.Creator<PatientPrescriptionQueryResult> {
            override fun createFromParcel(source: Parcel): PatientPrescriptionQueryResult =
                    PatientPrescriptionQueryResult(
                            source.readInt().let { if (it == 0) null else PageResultPatientPrescriptionQueryResultItem.CREATOR.createFromParcel(source) }
                    )

            override fun newArray(size: Int): Array<PatientPrescriptionQueryResult?> = arrayOfNulls(size)
        }
    }
}
