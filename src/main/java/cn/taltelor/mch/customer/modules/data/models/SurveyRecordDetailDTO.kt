/*
 * Holds one answered survey question as Gson maps it from JSON, with its answers, options and
 * verification rule, and moves it through an Android Parcel. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order, so adding or
 * moving a field means changing both. The nullable numbers, the Boolean, the options list and the
 * nested Verification each get a 0/1 presence flag before their data. The strings and the answer
 * list rely on the null handling built into Parcel's string and string-list methods. Nested
 * SurveyOptionDTO and Verification objects are written inline through their own writeToParcel and
 * read back through their CREATOR.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SurveyRecordDetailDTO(
        @field:SerializedName("answer")
        var answer: List<String>? = null,

        @field:SerializedName("answerJson")
        var answerJson: String? = null,

        @field:SerializedName("extras")
        var extras: String? = null,

        @field:SerializedName("id")
        var id: String? = null,

        @field:SerializedName("options")
        var options: List<SurveyOptionDTO>? = null,

        @field:SerializedName("optionsJson")
        var optionsJson: String? = null,

        @field:SerializedName("placeHodler")
        var placeHodler: String? = null,

        @field:SerializedName("recordId")
        var recordId: String? = null,

        @field:SerializedName("required")
        var required: Boolean? = null,

        @field:SerializedName("score")
        var score: Int? = null,

        @field:SerializedName("seqId")
        var seqId: Int? = null,

        @field:SerializedName("subTitle")
        var subTitle: String? = null,

        @field:SerializedName("title")
        var title: String? = null,

        @field:SerializedName("type")
        var type: String? = null,

        @field:SerializedName("verification")
        var verification: Verification? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(answer)
        parcel.writeString(answerJson)
        parcel.writeString(extras)
        parcel.writeString(id)
        // The options go out as flag 1, then the count, then each option's own fields with no flag
        // per element. For example, two options write 1, 2, option A, option B, and null writes
        // only 0.
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options!!.size)
            for (option in options!!) {
                option.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(optionsJson)
        parcel.writeString(placeHodler)
        parcel.writeString(recordId)
        // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. So
        // required=false writes 1, 0, and null writes only 0.
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (required!!) 1 else 0)
        }
        // score and seqId follow the same pattern: the flag, then the raw Int only when it is
        // present.
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score!!)
        }
        if (seqId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seqId!!)
        }
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeString(type)
        // Verification is written in place after its flag. Reading works only if
        // Verification.CREATOR consumes exactly what its writeToParcel wrote, or every field after
        // it would be misread.
        if (verification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            verification!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyRecordDetailDTO> {
            override fun createFromParcel(parcel: Parcel): SurveyRecordDetailDTO {
                // Each read must match the write sequence, since one misplaced read shifts all
                // later fields. readInt() != 0 turns the second int of required back into true or
                // false.
                return SurveyRecordDetailDTO(
                        parcel.createStringArrayList(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            // element count followed by the options, each without a null marker
                            val size = parcel.readInt()
                            val list = ArrayList<SurveyOptionDTO>(size)
                            for (i in 0 until size) {
                                list.add(SurveyOptionDTO.CREATOR.createFromParcel(parcel))
                            }
                            list
                        },
                        parcel.readString(),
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
            }

            override fun newArray(size: Int): Array<SurveyRecordDetailDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
