/*
 * Holds one refund record for an order. Gson fills it from JSON whose keys match the
 * @SerializedName annotations, and Android components pass it along as a Parcelable. A Parcel is
 * read by position, so writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same sequence, which follows the constructor's declaration order. Enum fields travel as a
 * presence flag plus the constant name, and timestamps travel as Serializable objects.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 代客退款记录信息
 */
data class OrderRefundRecordCustomerData(
    @SerializedName("refundCategory")
    var refundCategory: RefundCategory? = null,
    @SerializedName("refundCategoryDesc")
    var refundCategoryDesc: String? = null,
    @SerializedName("refundEndTime")
    var refundEndTime: java.time.OffsetDateTime? = null,
    @SerializedName("refundNumber")
    var refundNumber: String? = null,
    @SerializedName("refundReason")
    var refundReason: String? = null,
    @SerializedName("refundReasonType")
    var refundReasonType: List<String>? = null,
    @SerializedName("refundReasonTypeDesc")
    var refundReasonTypeDesc: String? = null,
    @SerializedName("refundStartTime")
    var refundStartTime: java.time.OffsetDateTime? = null,
    @SerializedName("refundState")
    var refundState: RefundState? = null,
    @SerializedName("refundStateDesc")
    var refundStateDesc: String? = null,
    @SerializedName("refundTradeNumber")
    var refundTradeNumber: String? = null,
    @SerializedName("refundType")
    var refundType: RefundType? = null,
    @SerializedName("refundTypeDesc")
    var refundTypeDesc: String? = null,
    @SerializedName("refundWay")
    var refundWay: RefundWay? = null,
    @SerializedName("refundWayDesc")
    var refundWayDesc: String? = null
) : Parcelable {

    enum class RefundCategory(val value: String) {
        @SerializedName("ONLY_REFUND")oNLYREFUND("ONLY_REFUND"), 
        
        @SerializedName("REFUND_RETURN")rEFUNDRETURN("REFUND_RETURN"), 
        
    }

    enum class RefundState(val value: String) {
        /**
         * 退款失败
         */
        @SerializedName("FAIL")fAIL("FAIL"), 
        
        /**
         * 退款中
         */
        @SerializedName("REFUNDING")rEFUNDING("REFUNDING"), 
        
        /**
         * 退款成功
         */
        @SerializedName("SUCCESS")sUCCESS("SUCCESS"), 
        
    }

    enum class RefundType(val value: String) {
        /**
         * 全单退
         */
        @SerializedName("ALL")aLL("ALL"), 
        
        /**
         * 部分退
         */
        @SerializedName("PART")pART("PART"), 
        
    }

    enum class RefundWay(val value: String) {
        /**
         * 指定退款
         */
        @SerializedName("APPOINT")aPPOINT("APPOINT"), 
        
        /**
         * 原路退款
         */
        @SerializedName("RETURN")rETURN("RETURN"), 
        
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For a nullable enum, this writes 0 for null, or else 1 followed by the constant's name.
        // For example, REFUND_RETURN writes 1 then "rEFUNDRETURN", which is the Kotlin name, not
        // the value string. createFromParcel reads the same flag before deciding whether to read a
        // string.
        refundCategory.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
        parcel.writeString(refundCategoryDesc)
        // OffsetDateTime is Serializable, so it goes through Java serialization, and a null is
        // read back as null by readSerializable.
        parcel.writeSerializable(refundEndTime)
        parcel.writeString(refundNumber)
        parcel.writeString(refundReason)
        // A null list is written as length -1, which createStringArrayList turns back into null.
        parcel.writeStringList(refundReasonType)
        parcel.writeString(refundReasonTypeDesc)
        parcel.writeSerializable(refundStartTime)
        refundState.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
        parcel.writeString(refundStateDesc)
        parcel.writeString(refundTradeNumber)
        refundType.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
        parcel.writeString(refundTypeDesc)
        refundWay.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
        parcel.writeString(refundWayDesc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderRefundRecordCustomerData> = object : Parcelable.Creator<OrderRefundRecordCustomerData> {
            // Reads the fields in exactly the order writeToParcel wrote them. valueOf turns each
            // enum name back into a constant and throws IllegalArgumentException for an unknown
            // name, so writer and reader must share the same constant names. The !! after
            // readString holds only because a flag of 1 is always followed by a name.
            override fun createFromParcel(parcel: Parcel) : OrderRefundRecordCustomerData {
                return OrderRefundRecordCustomerData(
                    if (parcel.readInt() == 0) null
                    else RefundCategory.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readSerializable() as java.time.OffsetDateTime?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readSerializable() as java.time.OffsetDateTime?,
                    if (parcel.readInt() == 0) null
                    else RefundState.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null
                    else RefundType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null
                    else RefundWay.valueOf(parcel.readString()!!),
                    parcel.readString()
                )
            }

            // The framework uses this to build typed arrays, and every entry starts as null.
            override fun newArray(size: Int) : Array<OrderRefundRecordCustomerData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
