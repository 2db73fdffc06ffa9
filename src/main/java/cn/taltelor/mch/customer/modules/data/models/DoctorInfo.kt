/*
 * Holds a doctor's profile that Gson fills from JSON keys named by @SerializedName, and lets it
 * travel between Android components through a Parcel. writeToParcel writes every field in one
 * fixed order, and CREATOR.createFromParcel reads them back in that same order. Nullable Int, Long
 * and enum fields get an int flag first, 1 for present and 0 for null, so the reader knows whether
 * a value follows. String fields are written directly with writeString, which can carry null.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DoctorInfo(
    @SerializedName("age")
    var age: Int? = null,
    @SerializedName("departmentId")
    var departmentId: String? = null,
    @SerializedName("departmentName")
    var departmentName: String? = null,
    @SerializedName("gender")
    var gender: Gender? = null,
    @SerializedName("idNumber")
    var idNumber: String? = null,
    @SerializedName("intro")
    var intro: String? = null,
    @SerializedName("mobilePhone")
    var mobilePhone: String? = null,
    @SerializedName("organizationId")
    var organizationId: String? = null,
    @SerializedName("organizationLogoUrl")
    var organizationLogoUrl: String? = null,
    @SerializedName("organizationName")
    var organizationName: String? = null,
    @SerializedName("portraitUploadId")
    var portraitUploadId: String? = null,
    @SerializedName("portraitUrl")
    var portraitUrl: String? = null,
    @SerializedName("skill")
    var skill: String? = null,
    @SerializedName("staffId")
    var staffId: Long? = null,
    @SerializedName("staffName")
    var staffName: String? = null,
    @SerializedName("staffTitle")
    var staffTitle: String? = null,
) : Parcelable {
    enum class Gender(val value: String) {
        @SerializedName("FEMALE") fEMALE("FEMALE"),
        @SerializedName("MALE") mALE("MALE"),
        @SerializedName("UNKNOWN") uNKNOWN("UNKNOWN"),
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // If age is 35, this writes 1 then 35. If age is null, it writes only 0, and
            // createFromParcel then skips the second readInt.
            age ?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(departmentId)
            writeString(departmentName)
            // The gender flag is followed by the constant's name, which createFromParcel turns
            // back into the enum with Gender.valueOf.
            gender ?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            writeString(idNumber)
            writeString(intro)
            writeString(mobilePhone)
            writeString(organizationId)
            writeString(organizationLogoUrl)
            writeString(organizationName)
            writeString(portraitUploadId)
            writeString(portraitUrl)
            writeString(skill)
            // staffId takes the same flag pattern but is written with writeLong. The reader must
            // use readLong at this position.
            staffId ?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeString(staffName)
            writeString(staffTitle)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DoctorInfo> {
            // Each read here must line up with the write at the same position in writeToParcel. A
            // field added, removed or reordered on one side only shifts every later read.
            override fun createFromParcel(parcel: Parcel) = DoctorInfo(
                age = if (parcel.readInt() == 0) null else parcel.readInt(),
                departmentId = parcel.readString(),
                departmentName = parcel.readString(),
                gender = if (parcel.readInt() == 0) null else {
                    // A flag of 1 means writeToParcel wrote a non-null name here, which is why !!
                    // is used.
                    Gender.valueOf(parcel.readString()!!)
                },
                idNumber = parcel.readString(),
                intro = parcel.readString(),
                mobilePhone = parcel.readString(),
                organizationId = parcel.readString(),
                organizationLogoUrl = parcel.readString(),
                organizationName = parcel.readString(),
                portraitUploadId = parcel.readString(),
                portraitUrl = parcel.readString(),
                skill = parcel.readString(),
                staffId = if (parcel.readInt() == 0) null else parcel.readLong(),
                staffName = parcel.readString(),
                staffTitle = parcel.readString(),
            )
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int) = arrayOfNulls<DoctorInfo>(size)
        }
    }
}
