/*
 * Holds one family member record read from JSON by Gson. Every field is nullable and defaults to
 * null, so a key missing from the input leaves its property null. Parcelize generates the
 * Parcelable code, so an instance can be passed between Android components. The two nested enums
 * limit gender and relation to the listed strings.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

import java.time.OffsetDateTime

@Parcelize
data class FamilyMemberCustomerData (

    @SerializedName("age"           ) var age           : Int?        = null,
    @SerializedName("createTime"    ) var createTime    : OffsetDateTime?     = null,
    @SerializedName("gender"        ) var gender        : Gender?     = null,
    @SerializedName("id"            ) var id            : String?     = null,
    @SerializedName("idNumber"      ) var idNumber      : String?     = null,
    @SerializedName("isDefault"     ) var isDefault     : Boolean?    = null,
    @SerializedName("mobilePhone"   ) var mobilePhone   : String?     = null,
    @SerializedName("name"          ) var name          : String?     = null,
    @SerializedName("relationType"  ) var relationType  : RelationType?     = null,
    @SerializedName("relationTypeDesc"  ) var relationTypeDesc  : String?     = null,
    @SerializedName("updateTime"    ) var updateTime    : OffsetDateTime?     = null

): Parcelable {

    /**
     * Gson matches these constants by their SerializedName strings, not by the lowercase-first
     * constant names, so "FEMALE" reads as fEMALE. A string not listed here reads as null.
     */
    enum class Gender(val value: String) {

        @SerializedName("FEMALE")
        fEMALE("FEMALE"),

        @SerializedName("MALE")
        mALE("MALE"),

        @SerializedName("UNKNOWN")
        uNKNOWN("UNKNOWN")

    }

    /**
     * Matched by SerializedName in the same way as Gender. Each constant's value repeats its JSON
     * string, so callers can get the text without Gson.
     */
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
