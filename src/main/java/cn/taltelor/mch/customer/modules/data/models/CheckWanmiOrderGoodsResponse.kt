/*
 * Holds a check result made of a nullable Boolean status, a nullable code from a fixed set, and a
 * text description, which Gson fills from JSON, and copies it through an Android Parcel. The two
 * nullable non-string fields each get a 0 or 1 presence int ahead of the value, and
 * createFromParcel reads the fields back in the same order as the writes.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CheckWanmiOrderGoodsResponse(
    @SerializedName("checkStatus")
    var checkStatus: Boolean? = null,
    @SerializedName("checkWanmiOrderGoodsType")
    var checkWanmiOrderGoodsType: CheckWanmiOrderGoodsType? = null,
    @SerializedName("desc")
    var desc: String? = null
) : Parcelable {

    /**
     * Gson matches JSON strings to constants through each SerializedName, so JSON never holds the
     * mixed-case constant names; value repeats the JSON string but the parcel code does not read
     * it.
     */
    enum class CheckWanmiOrderGoodsType(val value: String) {
        @SerializedName("ERROR_DOUBLE_TYPE")
        eRRORDOUBLETYPE("ERROR_DOUBLE_TYPE"),
        @SerializedName("ERROR_HAS_NO_TYPE")
        eRRORHASNOTYPE("ERROR_HAS_NO_TYPE"),
        @SerializedName("ERROR_NUM_OVER")
        eRRORNUMOVER("ERROR_NUM_OVER"),
        @SerializedName("SUCCESS_HAS_CHECKGOODS")
        sUCCESSHASCHECKGOODS("SUCCESS_HAS_CHECKGOODS"),
        @SerializedName("SUCCESS_NO_CHECKGOODS")
        sUCCESSNOCHECKGOODS("SUCCESS_NO_CHECKGOODS");
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The presence int keeps null apart from false: null writes only 0, true writes 1 then 1,
        // and false writes 1 then 0.
        if (checkStatus == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (checkStatus!!) 1 else 0)
        }
        if (checkWanmiOrderGoodsType == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Writes the constant name, such as eRRORNUMOVER and not ERROR_NUM_OVER, because
            // createFromParcel rebuilds it with valueOf, which matches names only and throws on
            // any other string.
            parcel.writeString(checkWanmiOrderGoodsType!!.name)
        }
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckWanmiOrderGoodsResponse> {
        override fun createFromParcel(parcel: Parcel): CheckWanmiOrderGoodsResponse {
            // Arguments are evaluated left to right, so each presence int is read just before its
            // value; when it is 0, the value read is skipped.
            return CheckWanmiOrderGoodsResponse(
                if (parcel.readInt()==0) null else parcel.readInt()!=0,
                if (parcel.readInt()==0) null else CheckWanmiOrderGoodsType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckWanmiOrderGoodsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
