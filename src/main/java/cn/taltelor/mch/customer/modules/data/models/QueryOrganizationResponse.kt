/*
 * Holds an organization record that Gson fills from JSON, using the @SerializedName keys, and that
 * can travel through an Android Parcel. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in exactly that order. The stream has no field names or
 * tags, so the two sides must stay in step. Nullable objects, Booleans, enums and the list are
 * preceded by an int flag (0 = null, 1 = present). Strings and timestamps are written directly.
 * Enums cross the parcel as their constant name and are restored with valueOf.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * Every property is a nullable var that defaults to null, so an instance can be created empty and
 * any JSON key that is absent stays null.
 */
data class QueryOrganizationResponse(
    @SerializedName("address")
    var address: AddressInfo? = null,

    @SerializedName("createdTime")
    var createdTime: OffsetDateTime? = null,

    @SerializedName("enabled")
    var enabled: Boolean? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("lawPerson")
    var lawPerson: LawPerson? = null,

    @SerializedName("level")
    var level: Level? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("natureType")
    var natureType: NatureType? = null,

    @SerializedName("organizationAttachments")
    var organizationAttachments: List<QueryCertificateFileResponse>? = null,

    @SerializedName("otherName")
    var otherName: String? = null,

    @SerializedName("owner")
    var owner: Owner? = null,

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,

    @SerializedName("portal")
    var portal: Boolean? = null,

    @SerializedName("type")
    var type: Type? = null,

    @SerializedName("uniqueKey")
    var uniqueKey: String? = null,

    @SerializedName("updateTime")
    var updateTime: OffsetDateTime? = null
) : Parcelable {

    enum class Level(val value: String){
        @SerializedName(value = "EIGHT") eIGHT("EIGHT"),
        @SerializedName(value = "FIVE") fIVE("FIVE"),
        @SerializedName(value = "FOUR") fOUR("FOUR"),
        @SerializedName(value = "NINE") nINE("NINE"),
        @SerializedName(value = "ONE") oNE("ONE"),
        @SerializedName(value = "SEVEN") sEVEN("SEVEN"),
        @SerializedName(value = "SIX") sIX("SIX"),
        @SerializedName(value = "TEN") tEN("TEN"),
        @SerializedName(value = "THREE") tHREE("THREE"),
        @SerializedName(value = "TWO") tWO("TWO"),
        @SerializedName(value = "ZERO") zERO("ZERO"),

    }

    enum class NatureType(val value: String){
        @SerializedName(value = "INNER_DRUGSTORE") iNNERDRUGSTORE("INNER_DRUGSTORE"),
        @SerializedName(value = "INTERNET") iNTERNET("INTERNET"),
        @SerializedName(value = "NOT_INTERNET") nOTINTERNET("NOT_INTERNET"),
        @SerializedName(value = "OUTER_DRUGSTORE") oUTERDRUGSTORE("OUTER_DRUGSTORE"),
        @SerializedName(value = "THIRD_DRUGSTORE") tHIRDDRUGSTORE("THIRD_DRUGSTORE"),

    }

    enum class Type(val value: String){
        @SerializedName(value = "CLINIC") cLINIC("CLINIC"),
        @SerializedName(value = "DRUGSTORE") dRUGSTORE("DRUGSTORE"),
        @SerializedName(value = "GOVERNMENT") gOVERNMENT("GOVERNMENT"),
        @SerializedName(value = "HOSPITAL") hOSPITAL("HOSPITAL"),
        @SerializedName(value = "PLATFORM") pLATFORM("PLATFORM"),

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryOrganizationResponse> =
            object : Parcelable.Creator<QueryOrganizationResponse> {
                override fun createFromParcel(parcel: Parcel): QueryOrganizationResponse {
                    // The arguments are positional and mirror writeToParcel step by step. For
                    // example, a null address is read as the single int 0, and the next read then
                    // starts at createdTime.
                    return QueryOrganizationResponse(
                        if (parcel.readInt() == 0) null else AddressInfo.CREATOR.createFromParcel(parcel),
                        parcel.readSerializable() as OffsetDateTime?,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else LawPerson.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Level.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else NatureType.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else ArrayList<QueryCertificateFileResponse>().apply {
                            // The size follows the presence flag, so an empty list (flag 1, size
                            // 0) comes back as an empty ArrayList rather than null.
                            val size = parcel.readInt()
                            repeat(size) {
                                add(QueryCertificateFileResponse.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Owner.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readSerializable() as OffsetDateTime?,
                    )
                }

                override fun newArray(size: Int): Array<QueryOrganizationResponse?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0
    /**
     * The write order here is the only layout the reader knows. Adding, removing or reordering a
     * field means changing createFromParcel in the same way.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        if (address == null) writeInt(0) else {
            writeInt(1)
            address!!.writeToParcel(out, flags)
        }
        // No presence flag is written here. A null timestamp goes through writeSerializable
        // itself, and the reader casts to OffsetDateTime? to accept it.
        writeSerializable(createdTime)
        if (enabled == null) writeInt(0) else {
            writeInt(1)
            // The flag plus a 1/0 value keeps three states, so null, false and true all survive.
            // For example, true is written as 1, 1 and false as 1, 0.
            writeInt(if (enabled!!) 1 else 0)
        }
        writeString(id)
        if (lawPerson == null) writeInt(0) else {
            writeInt(1)
            lawPerson!!.writeToParcel(out, flags)
        }
        if (level == null) writeInt(0) else {
            writeInt(1)
            // This writes the constant name, for example "eIGHT", not value. Level.valueOf on the
            // read side only accepts that name.
            writeString(level!!.name)
        }
        writeString(name)
        if (natureType == null) writeInt(0) else {
            writeInt(1)
            writeString(natureType!!.name)
        }
        if (organizationAttachments == null) writeInt(0) else {
            writeInt(1)
            organizationAttachments!!.let {
                // The count goes first so the reader's repeat(size) knows how many attachment
                // records follow.
                out.writeInt(it.size)
                it.forEach { it.writeToParcel(out, flags) }
            }
        }
        writeString(otherName)
        if (owner == null) writeInt(0) else {
            writeInt(1)
            owner!!.writeToParcel(out, flags)
        }
        writeString(phoneNumber)
        if (portal == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (portal!!) 1 else 0)
        }
        if (type == null) writeInt(0) else {
            writeInt(1)
            writeString(type!!.name)
        }
        writeString(uniqueKey)
        // This is the last field written, matched by the final readSerializable in
        // createFromParcel.
        writeSerializable(updateTime)
    }
}
