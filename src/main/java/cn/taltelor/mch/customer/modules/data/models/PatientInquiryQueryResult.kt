/*
 * Wraps one page of inquiry query results so it can travel in a Parcel. writeToParcel writes a 0/1
 * presence flag and then lets the page write itself. createFromParcel reads the flag and, on 1,
 * rebuilds the page with the creator obtained from parcelableCreator, so both sides must agree on
 * the page's own layout.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class PatientInquiryQueryResult(
    @SerializedName("inquiryQueryResultItems")
    var inquiryQueryResultItems: PageResultInquiryQueryResultItem? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (inquiryQueryResultItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inquiryQueryResultItems!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PatientInquiryQueryResult> {
            override fun createFromParcel(parcel: Parcel): PatientInquiryQueryResult {
                return PatientInquiryQueryResult(
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            // This branch is reached only when the flag was 1. A flag of 0 yields
                            // a result whose inquiryQueryResultItems is null.
                            parcelableCreator<PageResultInquiryQueryResultItem>().createFromParcel(parcel)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<PatientInquiryQueryResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
