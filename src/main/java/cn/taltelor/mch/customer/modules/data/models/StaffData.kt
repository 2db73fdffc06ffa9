/*
 * Defines the staff record that Gson fills from JSON and that Android passes between components as
 * a Parcelable. The two nested enums turn the server's status strings into constants.
 * writeToParcel and CREATOR.createFromParcel mirror each other: every field is written and read in
 * the same fixed order. Nullable numbers, booleans and enums carry an int presence flag before
 * their value, while strings go through writeString, which handles null itself.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @Description：员工数据
 */
data class StaffData(

        @SerializedName("age") var age: Int? = null,

        @SerializedName("birthday") var birthday: String? = null,   //员工生日

        @SerializedName("departmentId") var departmentId: String? = null,

        @SerializedName("departmentName") var departmentName: String? = null,

        @SerializedName("gender") var gender: Gender? = null,

        @SerializedName("idNumber") var idNumber: String? = null,

        @SerializedName("intro") var intro: String? = null,

        @SerializedName("isAllowedPrescribe") var isAllowedPrescribe: Boolean? = null,

        @SerializedName("isCommitSign") var isCommitSign: Boolean? = null,

        @SerializedName("mobilePhone") var mobilePhone: String? = null,

        @SerializedName("organizationId") var organizationId: String? = null,

        @SerializedName("organizationLogoUrl") var organizationLogoUrl: String? = null,

        @SerializedName("organizationName") var organizationName: String? = null,

        @SerializedName("portraitUploadId") var portraitUploadId: String? = null,

        @SerializedName("portraitUrl") var portraitUrl: String? = null,

        @SerializedName("signStatus") var signStatus: SignStatus? = null,

        @SerializedName("skill") var skill: String? = null,

        @SerializedName("staffId") var staffId: Long? = null,

        @SerializedName("staffName") var staffName: String? = null,

        @SerializedName("staffTitle") var staffTitle: String? = null) : Parcelable {

    enum class Gender(val value: String) {
        @SerializedName("FEMALE")
        fEMALE("FEMALE"),
        @SerializedName("MALE")
        mALE("MALE"),
        @SerializedName("UNKNOWN")
        uNKNOWN("UNKNOWN")
    }

    /**
     * Each server string with underscores maps to a constant without them, e.g. "REVIEW_SUCCESS"
     * becomes rEVIEWSUCCESS.
     */
    enum class SignStatus(val value: String) {
        @SerializedName("CERTIFICATE_ISSUANCE")
        cERTIFICATEISSUANCE("CERTIFICATE_ISSUANCE"),
        @SerializedName("REVIEWED_FAIL")
        rEVIEWEDFAIL("REVIEWED_FAIL"),
        @SerializedName("REVIEWING")
        rEVIEWING("REVIEWING"),
        @SerializedName("REVIEW_SUCCESS")
        rEVIEWSUCCESS("REVIEW_SUCCESS"),
        @SerializedName("SET_SIGNATURE")
        sETSIGNATURE("SET_SIGNATURE")
    }

    /**
     * The write order here must match the constructor argument order in createFromParcel exactly,
     * so a new field has to be added at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a null age writes only [0], and an age of 30 writes [1, 30].
        if (age == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(age!!)
        }
        // writeString accepts null, so string fields need no presence flag.
        parcel.writeString(birthday)
        parcel.writeString(departmentId)
        parcel.writeString(departmentName)
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This writes the constant name (e.g. "mALE"), not value, because createFromParcel
            // rebuilds it with Gender.valueOf, which matches names.
            parcel.writeString(gender!!.name)
        }
        parcel.writeString(idNumber)
        parcel.writeString(intro)
        if (isAllowedPrescribe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: true gives [1, 1], false gives [1, 0], and null gives [0].
            parcel.writeInt(if (isAllowedPrescribe!!) 1 else 0)
        }
        if (isCommitSign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCommitSign!!) 1 else 0)
        }
        parcel.writeString(mobilePhone)
        parcel.writeString(organizationId)
        parcel.writeString(organizationLogoUrl)
        parcel.writeString(organizationName)
        parcel.writeString(portraitUploadId)
        parcel.writeString(portraitUrl)
        if (signStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // As with gender, the name is written so that SignStatus.valueOf can read it back.
            parcel.writeString(signStatus!!.name)
        }
        parcel.writeString(skill)
        if (staffId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag is still an int even though the value after it is a long.
            parcel.writeLong(staffId!!)
        }
        parcel.writeString(staffName)
        parcel.writeString(staffTitle)
    }

    /**
     * None of the written fields is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through its CREATOR name when it rebuilds StaffData from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StaffData> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads follow field order, and each
         * flag read decides whether a value is read right after it.
         */
        override fun createFromParcel(parcel: Parcel): StaffData {
            // Nullable values are preceded by a presence flag (0 = null)
            return StaffData(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else SignStatus.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * The framework fills this null-initialized array with instances itself.
         */
        override fun newArray(size: Int): Array<StaffData?> {
            return arrayOfNulls(size)
        }
    }
}
