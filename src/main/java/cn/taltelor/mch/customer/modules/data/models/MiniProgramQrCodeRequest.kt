/*
 * Holds options for a mini-program QR code request, serialized by Gson under snake_case keys and
 * passed between components as a Parcel. Nullable Boolean and Int fields are written as a presence
 * flag followed by the value, so null survives the round trip; strings are written directly.
 * createFromParcel must read in the same order writeToParcel writes.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MiniProgramQrCodeRequest(
    @SerializedName("auto_color") var autoColor: Boolean? = null,
    @SerializedName("is_hyaline") var isHyaline: Boolean? = null,
    @SerializedName("line_color") var lineColor: String? = null,
    @SerializedName("page") var page: String? = null,
    @SerializedName("scene") var scene: String? = null,
    @SerializedName("width") var width: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val autoColor = autoColor
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        if (autoColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (autoColor) 1 else 0)
        }
        val isHyaline = isHyaline
        if (isHyaline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHyaline) 1 else 0)
        }
        parcel.writeString(lineColor)
        parcel.writeString(page)
        parcel.writeString(scene)
        val width = width
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
    }

    companion object CREATOR : Parcelable.Creator<MiniProgramQrCodeRequest> {
        override fun createFromParcel(parcel: Parcel): MiniProgramQrCodeRequest {
            return MiniProgramQrCodeRequest(
                autoColor = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isHyaline = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                lineColor = parcel.readString(),
                page = parcel.readString(),
                scene = parcel.readString(),
                width = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MiniProgramQrCodeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
