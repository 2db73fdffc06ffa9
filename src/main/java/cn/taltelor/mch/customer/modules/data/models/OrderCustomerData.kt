/*
 * Holds one customer order received as Gson-mapped JSON and lets it move between Android
 * components as a Parcelable. Gson fills the nullable properties through their @SerializedName
 * keys, including the nested enums, whose annotations map upper-case JSON strings to the Kotlin
 * constants. writeToParcel flattens every property in one fixed sequence, and
 * CREATOR.createFromParcel reads them back in exactly that sequence into a default-constructed
 * instance. The private Parcel extensions at the bottom give enums, nested Parcelables and lists a
 * shared 0/1 null marker, so each writer must be paired with its matching reader at the same
 * position.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * 订单客户模型
 */
data class OrderCustomerData(
    @SerializedName("cancelReason")
    var cancelReason: String? = null,
    @SerializedName("cancelTime")
    var cancelTime: OffsetDateTime? = null,
    @SerializedName("closeTime")
    var closeTime: OffsetDateTime? = null,
    @SerializedName("closeType")
    var closeType: CloseType? = null,
    @SerializedName("closeTypeDesc")
    var closeTypeDesc: String? = null,
    @SerializedName("createTime")
    var createTime: OffsetDateTime? = null,
    @SerializedName("detailList")
    var detailList: List<OrderDetailCustomerData>? = null,
    @SerializedName("discountAmount")
    var discountAmount: String? = null,
    @SerializedName("drugstoreConfig")
    var drugstoreConfig: DrugstoreConfig? = null,
    @SerializedName("finishTime")
    var finishTime: OffsetDateTime? = null,
    @SerializedName("freight")
    var freight: String? = null,
    @SerializedName("hospital")
    var hospital: QueryOrganizationResponse? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("inquiryQueryResultItem")
    var inquiryQueryResultItem: InquiryQueryResultItem? = null,
    @SerializedName("orderLogisticsInfoCustomerData")
    var orderLogisticsInfoCustomerData: OrderLogisticsInfoCustomerData? = null,
    @SerializedName("orderNo")
    var orderNo: String? = null,
    @SerializedName("orderPayRecordCustomerData")
    var orderPayRecordCustomerData: OrderPayRecordCustomerData? = null,
    @SerializedName("orderRefundRecordCustomerData")
    var orderRefundRecordCustomerData: OrderRefundRecordCustomerData? = null,
    @SerializedName("orderRemark")
    var orderRemark: String? = null,
    @SerializedName("orderState")
    var orderState: OrderState? = null,
    @SerializedName("orderStateDesc")
    var orderStateDesc: String? = null,
    @SerializedName("orderType")
    var orderType: OrderType? = null,
    @SerializedName("orderTypeDesc")
    var orderTypeDesc: String? = null,
    @SerializedName("organization")
    var organization: QueryOrganizationResponse? = null,
    @SerializedName("organizationId")
    var organizationId: String? = null,
    @SerializedName("organizationName")
    var organizationName: String? = null,
    @SerializedName("originalAmount")
    var originalAmount: String? = null,
    @SerializedName("payAmount")
    var payAmount: String? = null,
    @SerializedName("prescriptionRpcData")
    var prescriptionRpcData: PrescriptionRpcData? = null,
    @SerializedName("realOrderState")
    var realOrderState: RealOrderState? = null,
    @SerializedName("sourceType")
    var sourceType: SourceType? = null,
    @SerializedName("sourceTypeDesc")
    var sourceTypeDesc: String? = null,
    @SerializedName("updateTime")
    var updateTime: OffsetDateTime? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("userName")
    var userName: String? = null
) : Parcelable {
    /**
     * 关闭类型
     */
    enum class CloseType(val value: String) {
        @SerializedName("AUTO") aUTO("AUTO"),
        @SerializedName("MANUAL") mANUAL("MANUAL")
    }

    /**
     * 订单状态
     */
    enum class OrderState(val value: String) {
        /**
         * Gson leaves orderState null when the JSON holds a string that none of these annotations
         * match.
         */
        @SerializedName("PAID") pAID("PAID"),
        @SerializedName("RECEIVED") rECEIVED("RECEIVED"),
        @SerializedName("REVOKE") rEVOKE("REVOKE"),
        @SerializedName("SHIPPED") sHIPPED("SHIPPED"),
        @SerializedName("WAITING_PAY") wAITINGPAY("WAITING_PAY")
    }

    /**
     * 订单类型
     */
    enum class OrderType(val value: String) {
        @SerializedName("INQUIRY") iNQUIRY("INQUIRY"),
        @SerializedName("PRESCRIPTION") pRESCRIPTION("PRESCRIPTION")
    }

    /**
     * 真实订单状态
     */
    enum class RealOrderState(val value: String) {
        @SerializedName("CANCEL") cANCEL("CANCEL"),
        @SerializedName("CLOSED") cLOSED("CLOSED"),
        @SerializedName("FINISH") fINISH("FINISH"),
        @SerializedName("PAID") pAID("PAID"),
        @SerializedName("RECEIVED") rECEIVED("RECEIVED"),
        @SerializedName("REFUNDED") rEFUNDED("REFUNDED"),
        @SerializedName("REFUNDING") rEFUNDING("REFUNDING"),
        @SerializedName("SHIPPED") sHIPPED("SHIPPED"),
        @SerializedName("WAITING_PAY") wAITINGPAY("WAITING_PAY")
    }

    /**
     * 来源类型
     */
    enum class SourceType(val value: String) {
        @SerializedName("APP_ANDROID") aPPANDROID("APP_ANDROID"),
        @SerializedName("APP_ANDROID_H5") aPPANDROIDH5("APP_ANDROID_H5"),
        @SerializedName("APP_IOS") aPPIOS("APP_IOS"),
        @SerializedName("APP_IOS_H5") aPPIOSH5("APP_IOS_H5"),
        @SerializedName("PC_H5") pCH5("PC_H5"),
        @SerializedName("PHONE_H5") pHONEH5("PHONE_H5"),
        @SerializedName("UN_KNOW") uNKNOW("UN_KNOW"),
        @SerializedName("WX_MA") wXMA("WX_MA"),
        @SerializedName("WX_MP") wXMP("WX_MP")
    }

    // Zero declares no special contents, such as file descriptors, in the flattened order.
    override fun describeContents(): Int {
        return 0
    }

    // The order of writes below is the parcel layout: each line must match the read at the same
    // position in createFromParcel, so adding, removing or reordering a property needs the same
    // change on both sides, or every later field is read from the wrong offset.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // writeString records null itself, so plain String properties need no separate marker.
            writeString(cancelReason)
            // OffsetDateTime goes through Java serialization, which also encodes null, and is
            // restored by casting readSerializable's result.
            writeSerializable(cancelTime)
            writeSerializable(closeTime)
            // Example: closeType = mANUAL writes int 1 then the string mANUAL; a null closeType
            // writes only int 0.
            writeParcelableEnum(closeType)
            writeString(closeTypeDesc)
            writeSerializable(createTime)
            // Passing a List<OrderDetailCustomerData> where List<Parcelable> is expected works
            // because Kotlin's List is covariant.
            writeNullableParcelableList(detailList, flags)
            writeString(discountAmount)
            // Nested objects are written inline without a class name, so the reader must supply
            // the matching CREATOR.
            writeNullableParcelable(drugstoreConfig, flags)
            writeSerializable(finishTime)
            writeString(freight)
            writeNullableParcelable(hospital, flags)
            writeString(id)
            writeNullableParcelable(inquiryQueryResultItem, flags)
            writeNullableParcelable(orderLogisticsInfoCustomerData, flags)
            writeString(orderNo)
            writeNullableParcelable(orderPayRecordCustomerData, flags)
            writeNullableParcelable(orderRefundRecordCustomerData, flags)
            writeString(orderRemark)
            writeParcelableEnum(orderState)
            writeString(orderStateDesc)
            writeParcelableEnum(orderType)
            writeString(orderTypeDesc)
            writeNullableParcelable(organization, flags)
            writeString(organizationId)
            writeString(organizationName)
            writeString(originalAmount)
            writeString(payAmount)
            writeNullableParcelable(prescriptionRpcData, flags)
            writeParcelableEnum(realOrderState)
            writeParcelableEnum(sourceType)
            writeString(sourceTypeDesc)
            writeSerializable(updateTime)
            writeString(userId)
            writeString(userName)
        }
    }

    /**
     * 伴生对象
     */
    companion object CREATOR : Parcelable.Creator<OrderCustomerData> {
        override fun createFromParcel(parcel: Parcel): OrderCustomerData {
            // Properties start at the constructor defaults and are overwritten one by one, so
            // these reads must follow the write order exactly.
            return OrderCustomerData().apply {
                cancelReason = parcel.readString()
                // The nullable cast lets a null written by writeSerializable come back as null
                // instead of throwing.
                cancelTime = parcel.readSerializable() as OffsetDateTime?
                closeTime = parcel.readSerializable() as OffsetDateTime?
                closeType = parcel.readParcelableEnum<CloseType>()
                closeTypeDesc = parcel.readString()
                createTime = parcel.readSerializable() as OffsetDateTime?
                detailList = parcel.readNullableParcelableList(OrderDetailCustomerData.CREATOR)
                discountAmount = parcel.readString()
                drugstoreConfig = parcel.readNullableParcelable(DrugstoreConfig.CREATOR)
                finishTime = parcel.readSerializable() as OffsetDateTime?
                freight = parcel.readString()
                // hospital and organization share QueryOrganizationResponse.CREATOR but occupy
                // separate positions in the stream.
                hospital = parcel.readNullableParcelable(QueryOrganizationResponse.CREATOR)
                id = parcel.readString()
                inquiryQueryResultItem = parcel.readNullableParcelable(InquiryQueryResultItem.CREATOR)
                orderLogisticsInfoCustomerData =
                    parcel.readNullableParcelable(OrderLogisticsInfoCustomerData.CREATOR)
                orderNo = parcel.readString()
                orderPayRecordCustomerData = parcel.readNullableParcelable(OrderPayRecordCustomerData.CREATOR)
                orderRefundRecordCustomerData =
                    parcel.readNullableParcelable(OrderRefundRecordCustomerData.CREATOR)
                orderRemark = parcel.readString()
                // The type argument chooses which enum resolves the stored name, so it must be the
                // type written at this position.
                orderState = parcel.readParcelableEnum<OrderState>()
                orderStateDesc = parcel.readString()
                orderType = parcel.readParcelableEnum<OrderType>()
                orderTypeDesc = parcel.readString()
                organization = parcel.readNullableParcelable(QueryOrganizationResponse.CREATOR)
                organizationId = parcel.readString()
                organizationName = parcel.readString()
                originalAmount = parcel.readString()
                payAmount = parcel.readString()
                prescriptionRpcData = parcel.readNullableParcelable(PrescriptionRpcData.CREATOR)
                realOrderState = parcel.readParcelableEnum<RealOrderState>()
                sourceType = parcel.readParcelableEnum<SourceType>()
                sourceTypeDesc = parcel.readString()
                updateTime = parcel.readSerializable() as OffsetDateTime?
                userId = parcel.readString()
                userName = parcel.readString()
            }
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<OrderCustomerData?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * 写入可空枚举：先写 0/1 标记，非空时再写枚举名
 */
private fun Parcel.writeParcelableEnum(value: Enum<*>?) {
    // The leading int lets the reader detect null before trying to read a string.
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // name is the Kotlin constant name, not the value property, so the stored text is, for
        // example, wAITINGPAY rather than WAITING_PAY.
        writeString(value.name)
    }
}

/**
 * 读取由 writeParcelableEnum 写入的可空枚举
 */
private inline fun <reified T : Enum<T>> Parcel.readParcelableEnum(): T? {
    // A marker of 1 must be followed by a string, and enumValueOf throws IllegalArgumentException
    // if that string names no constant of T.
    return if (readInt() == 0) null else enumValueOf<T>(readString()!!)
}

/**
 * 写入可空 Parcelable：先写 0/1 标记，非空时再写对象内容
 */
private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // The object's own writeToParcel appends its fields with no length or type header, so the
        // stream stays aligned only if its CREATOR reads exactly what it wrote.
        value.writeToParcel(this, flags)
    }
}

/**
 * 读取由 writeNullableParcelable 写入的可空对象
 */
private fun <T> Parcel.readNullableParcelable(creator: Parcelable.Creator<T>): T? {
    // Any nonzero marker is treated as present, and the creator then consumes the object's fields
    // from the current position.
    return if (readInt() == 0) null else creator.createFromParcel(this)
}

/**
 * 写入可空列表：先写 0/1 标记，非空时写数量和各元素
 */
private fun Parcel.writeNullableParcelableList(list: List<Parcelable>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // Example: a two-item list writes 1, 2, then the first item's fields followed by the
        // second's; an empty list writes 1, 0 and reads back as an empty list rather than null.
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}

/**
 * 读取由 writeNullableParcelableList 写入的可空列表
 */
private fun <T> Parcel.readNullableParcelableList(creator: Parcelable.Creator<T>): List<T>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    // The stored count presizes the list, and items are appended in the order they were written.
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        list.add(creator.createFromParcel(this))
    }
    return list
}
