/*
 * Holds one notice record that Gson fills from the JSON keys named in @SerializedName, and lets it
 * travel between Android components as a Parcelable. writeToParcel writes the eight fields in
 * declaration order: strings with writeString and the three OffsetDateTime values with Java
 * serialization. CREATOR reads them back in that same order and passes them by position to the
 * constructor. Every field is nullable and defaults to null.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.time.OffsetDateTime

data class IndexNoticeCustomerData(
    /**
     * 内容 content
     */
    @SerializedName(value = "content")
    var content: String? = null,

    /**
     * 创建时间 createTime
     */
    @SerializedName(value = "createTime")
    var createTime: OffsetDateTime? = null,

    /**
     * 结束时间 effectiveEndTime
     */
    @SerializedName(value = "effectiveEndTime")
    var effectiveEndTime: OffsetDateTime? = null,

    /**
     * 开始时间 effectiveStartTime
     */
    @SerializedName(value = "effectiveStartTime")
    var effectiveStartTime: OffsetDateTime? = null,

    /**
     * 公告id noticeId
     */
    @SerializedName(value = "noticeId")
    var noticeId: String? = null,

    /**
     * 状态 status
     */
    @SerializedName(value = "status")
    var status: String? = null,

    /**
     * 状态描述 statusDesc
     */
    @SerializedName(value = "statusDesc")
    var statusDesc: String? = null,

    /**
     * 标题 title
     */
    @SerializedName(value = "title")
    var title: String? = null,
) : Parcelable {

    /**
     * This write order is the parcel format, because createFromParcel reads by position; adding,
     * removing or reordering a write shifts every later value into the wrong constructor argument.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeSerializable(createTime)
        parcel.writeSerializable(effectiveEndTime)
        parcel.writeSerializable(effectiveStartTime)
        parcel.writeString(noticeId)
        parcel.writeString(status)
        parcel.writeString(statusDesc)
        parcel.writeString(title)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IndexNoticeCustomerData> {
        override fun createFromParcel(parcel: Parcel): IndexNoticeCustomerData {
            // The arguments match, by position, content, createTime, effectiveEndTime,
            // effectiveStartTime, noticeId, status, statusDesc and title; a null written by
            // writeToParcel reads back as null, which the nullable casts accept.
            return IndexNoticeCustomerData(
                parcel.readString(),
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IndexNoticeCustomerData?> {
            return arrayOfNulls(size)
        }
    }

}
