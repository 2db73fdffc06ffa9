/*
 * Describes a family member to be written as JSON by Gson. Every property is non-null and has no
 * default, so a caller must supply all seven values to construct it. It is Parcelable through
 * Parcelize. Its enums are separate types from those in FamilyMemberCustomerData, so values must
 * be converted between them by name or value string.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyMemberCustomerPayload (

    @SerializedName("age") var age: Int,
    @SerializedName("gender") var gender: Gender,
    @SerializedName("idNumber") var idNumber: String,
    @SerializedName("isDefault") var isDefault: Boolean,
    @SerializedName("mobilePhone") var mobilePhone: String,
    @SerializedName("name") var name: String,
    @SerializedName("relationType") var relationType: RelationType

): Parcelable {

    /**
     * Only FEMALE and MALE exist here, so a FamilyMemberCustomerData.Gender of uNKNOWN has no
     * counterpart.
     */
    enum class Gender(val value: String) {

        @SerializedName("FEMALE")
        fEMALE("FEMALE"),

        @SerializedName("MALE")
        mALE("MALE")

    }

    enum class RelationType(val value: String) {

        @SerializedName("DAUGHTER")
        dAUGHTER("DAUGHTER"),

        @SerializedName("FATHER")
        fATHER("FATHER"),

        @SerializedName("FRIEND")
        fRIEND("FRIEND"),

        @SerializedName("HUSBAND")
        hUSBAND("HUSBAND"),

        @SerializedName("MOTHER")
        mOTHER("MOTHER"),

        @SerializedName("OTHER")
        oTHER("OTHER"),

        @SerializedName("SELF")
        sELF("SELF"),

        @SerializedName("SON")
        sON("SON"),

        @SerializedName("WIFE")
        wIFE("WIFE")

    }

}
