/*
 * Holds one inquiry service item read from JSON by Gson through the serialized names, and moves it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay
 * in step: they walk the fields in the same order, and each nullable non-string field carries a
 * presence flag. Category travels as its enum constant name. Week-day entries are delegated to
 * InquiryScheduleWeekResponse's own parcel methods.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InquiryServiceItem(
    @SerializedName("category") var category: Category? = null,
    @SerializedName("dailyServiceTimes") var dailyServiceTimes: Int? = null,
    @SerializedName("effectiveDuration") var effectiveDuration: Int? = null,
    @SerializedName("enabled") var enabled: Boolean? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("medicalServiceItemCode") var medicalServiceItemCode: String? = null,
    @SerializedName("medicalServiceItemName") var medicalServiceItemName: String? = null,
    @SerializedName("medicalServicePrice") var medicalServicePrice: Int? = null,
    @SerializedName("videoEffectiveDuration") var videoEffectiveDuration: Int? = null,
    @SerializedName("weekDays") var weekDays: List<InquiryScheduleWeekResponse>? = null
) : Parcelable {

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    // Nullable fields (except strings) are preceded by a presence flag: 0 = null, 1 = value follows
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (category == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // This writes the constant name (for example "iNQUIRY"), not the value "INQUIRY",
            // because Category.valueOf on the read side needs the name.
            parcel.writeString(category!!.name)
        }
        if (dailyServiceTimes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(dailyServiceTimes!!)
        }
        if (effectiveDuration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(effectiveDuration!!)
        }
        if (enabled == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0, and createFromParcel turns it back with != 0.
            parcel.writeInt(if (enabled!!) 1 else 0)
        }
        // The three strings get no presence flag because writeString and readString already
        // round-trip null.
        parcel.writeString(id)
        parcel.writeString(medicalServiceItemCode)
        parcel.writeString(medicalServiceItemName)
        if (medicalServicePrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(medicalServicePrice!!)
        }
        if (videoEffectiveDuration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(videoEffectiveDuration!!)
        }
        if (weekDays == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The list is written as a count followed by each entry. For two entries the parcel
            // holds 1, 2, then both records.
            parcel.writeInt(weekDays!!.size)
            for (weekday in weekDays!!) {
                weekday.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<InquiryServiceItem> {
        /**
         * The constructor arguments are positional and read in exactly the write order. Adding or
         * reordering a field on one side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): InquiryServiceItem = InquiryServiceItem(
            parcel.readInt().let { if (it == 0) null else Category.valueOf(parcel.readString()!!) },
            parcel.readInt().let { if (it == 0) null else parcel.readInt()  },
            parcel.readInt().let { if (it == 0) null else parcel.readInt()  },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt()  },
            parcel.readInt().let { if (it == 0) null else parcel.readInt()  },
            parcel.readInt().let { it ->
                if (it == 0) null else ArrayList<InquiryScheduleWeekResponse>().apply {
                    // readInt runs once, when the range is built, so it reads the count before any
                    // entries.
                    for (i in 0 until parcel.readInt()) {
                        add(InquiryScheduleWeekResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<InquiryServiceItem?> = arrayOfNulls(size)
    }
    enum class Category(val value: String) {
        @SerializedName("EXTREME_SPEED") eXTREMESPEED("EXTREME_SPEED"),
        @SerializedName("FILL_PRESCRIPTION") fILLPRESCRIPTION("FILL_PRESCRIPTION"),
        @SerializedName("INQUIRY") iNQUIRY("INQUIRY")
    }
}
