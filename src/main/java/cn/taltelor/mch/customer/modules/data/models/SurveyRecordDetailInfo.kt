/*
 * Holds one survey question's record, filled by Gson from the JSON keys named in @SerializedName,
 * and carries it between Android components as a Parcelable. A Parcel holds no field names, so
 * writeToParcel and the Parcel constructor must visit fields in the same order and with the same
 * markers. The CREATOR companion rebuilds an instance by calling that constructor. Options and
 * verification are written by their own writeToParcel and read back through their own CREATOR.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SurveyRecordDetailInfo(
    @SerializedName("answer")
    var answer: MutableList<String>? = null,
    @SerializedName("extras")
    var extras: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("options")
    var options: MutableList<SurveyOptionInfo>? = null,
    @SerializedName("placeHodler")
    var placeHodler: String? = null,
    @SerializedName("recordId")
    var recordId: String? = null,
    @SerializedName("required")
    var required: Boolean? = null,
    @SerializedName("score")
    var score: Int? = null,
    @SerializedName("seqId")
    var seqId: Int? = null,
    @SerializedName("subTitle")
    var subTitle: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("verification")
    var verification: Verification? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Runs once per option, and the count read just before sets how many times. For
            // example, a flag of 1 followed by a size of 2 yields two options, each read from
            // where the previous one ended.
            SurveyOptionInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Verification.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes in the constructor's read order. Any change here needs the same change there, or
     * every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList handles a null list itself, so this field needs no presence flag, and
        // createStringArrayList gives null back.
        parcel.writeStringList(answer)
        parcel.writeString(extras)
        parcel.writeString(id)
        // Copying to a local lets the compiler smart-cast the mutable property to non-null inside
        // the else branch.
        val options = options
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes after the flag so the reader knows how long a list to build.
            parcel.writeInt(options.size)
            for (info in options) {
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(placeHodler)
        parcel.writeString(recordId)
        val required = required
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The presence flag and the value are separate ints. For example, false writes 1 then
            // 0, null writes only 0, and the reader turns any nonzero value into true.
            parcel.writeInt(if (required) 1 else 0)
        }
        val score = score
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        val seqId = seqId
        if (seqId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seqId)
        }
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeString(type)
        val verification = verification
        if (verification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Unlike options, the verification follows its flag directly, with no count.
            verification.writeToParcel(parcel, flags)
        }
    }

    /**
     * No special content kinds are reported, so the bitmask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin places this companion as the static CREATOR field that Parcelable needs for
     * unparcelling. newArray only allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<SurveyRecordDetailInfo> {
        override fun createFromParcel(parcel: Parcel): SurveyRecordDetailInfo {
            return SurveyRecordDetailInfo(parcel)
        }

        override fun newArray(size: Int): Array<SurveyRecordDetailInfo?> {
            return arrayOfNulls(size)
        }
    }
}
