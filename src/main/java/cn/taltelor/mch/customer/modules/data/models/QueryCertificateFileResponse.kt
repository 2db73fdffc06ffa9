/*
 * Carries a certificate record that Gson maps from JSON, and lets Android pass it between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel are a pair that must
 * handle the fields in the same order: expiryDate, fileNumber, files, id, issueDate,
 * issuingAuthority, type. The nullable list and the enum are each preceded by an int presence
 * flag. Strings and dates handle null on their own. Attached files are written inline through
 * AttachmentFile's own parcel methods.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class QueryCertificateFileResponse(
    /**
     * 证件有效期
     */
    @SerializedName("expiryDate")
    var expiryDate: java.time.LocalDate? = null,

    /**
     * 证件号码
     */
    @SerializedName("fileNumber")
    var fileNumber: String? = null,

    /**
     * 证件文件
     */
    @SerializedName("files")
    var files: List<AttachmentFile>? = null,

    /**
     * 证件UID
     */
    @SerializedName("id")
    var id: String? = null,

    /**
     * 证件签发日期
     */
    @SerializedName("issueDate")
    var issueDate: java.time.LocalDate? = null,

    /**
     * 证照签发机关
     */
    @SerializedName("issuingAuthority")
    var issuingAuthority: String? = null,

    /**
     * 证件分类
     */
    @SerializedName("type")
    var type: Type? = null
) : Parcelable {

    /**
     * 证件分类
     * Values: BUSINESS_LICENSE,DRUG_LICENSE,OFFICIAL_SEAL,OTHER,PRACTICING_LICENSE,PRESCRIPTION_SEAL
     */
    enum class Type(val value: kotlin.String) {
        /**
         * Gson matches the JSON text through SerializedName, so these constant names never appear
         * in JSON, but the parcel code stores the constant names themselves.
         */
        @SerializedName("BUSINESS_LICENSE") bUSINESSLICENSE("BUSINESS_LICENSE"),
        @SerializedName("DRUG_LICENSE") dRUGLICENSE("DRUG_LICENSE"),
        @SerializedName("OFFICIAL_SEAL") oFFICIALSEAL("OFFICIAL_SEAL"),
        @SerializedName("OTHER") oTHER("OTHER"),
        @SerializedName("PRACTICING_LICENSE") pRACTICINGLICENSE("PRACTICING_LICENSE"),
        @SerializedName("PRESCRIPTION_SEAL") pRESCRIPTIONSEAL("PRESCRIPTION_SEAL");
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Dates go through Java serialization, so a null date is read back as null.
        parcel.writeSerializable(expiryDate)
        parcel.writeString(fileNumber)
        // Writes a presence flag and then a count: a two-item list writes 1, then 2, then each
        // item's fields, while null writes only 0.
        if (files == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(files!!.size)
            files!!.forEach {
                // Items carry no null marker of their own, so AttachmentFile's writer and its
                // CREATOR must read and write the same fields in the same order.
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        parcel.writeSerializable(issueDate)
        parcel.writeString(issuingAuthority)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stores the constant name, such as bUSINESSLICENSE, rather than value, because the
            // reader rebuilds the constant with valueOf.
            parcel.writeString(type!!.name)
        }
    }


    /**
     * The companion is named CREATOR because Android looks up the Parcelable factory by that name.
     */
    companion object CREATOR : Parcelable.Creator<QueryCertificateFileResponse> {
        override fun createFromParcel(parcel: Parcel): QueryCertificateFileResponse {
            val expiryDate = parcel.readSerializable() as LocalDate?
            val fileNumber = parcel.readString()
            val files = if (parcel.readInt() != 0) {
                val len = parcel.readInt()
                val list = ArrayList<AttachmentFile>(len)
                for (i in 0 until len) {
                    list.add(AttachmentFile.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
            val id = parcel.readString()
            val issueDate = parcel.readSerializable() as LocalDate?
            val issueOrg = parcel.readString()
            // valueOf throws IllegalArgumentException when the stored name matches no constant.
            val type = if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!)
            return QueryCertificateFileResponse(
                expiryDate,
                fileNumber,
                files,
                id,
                issueDate,
                issueOrg,
                type
            )
        }

        override fun newArray(size: Int): Array<QueryCertificateFileResponse?> {
            return kotlin.arrayOfNulls(size)
        }
    }

}
