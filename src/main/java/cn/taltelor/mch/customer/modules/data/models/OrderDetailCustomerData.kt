/*
 * Holds one line item of an order detail as Gson decodes it from JSON through the SerializedName
 * keys, and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in the same order. Before each
 * nullable number, the product type and the drug list, the writer puts an int marker: 0 for null
 * and 1 for present. The nested list is written by OrderDetailTcmDrug's own writer and read back
 * through its CREATOR, so the two classes' formats must stay in step.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable and nullable with null defaults, so Gson leaves absent JSON keys as
 * null and the parcel code has to carry null for each field.
 */
data class OrderDetailCustomerData(
    @SerializedName("approvalNumber") var approvalNumber: String? = null,
    @SerializedName("commonName") var commonName: String? = null,
    @SerializedName("dosageForm") var dosageForm: String? = null,
    @SerializedName("dosageFormDesc") var dosageFormDesc: String? = null,
    @SerializedName("drugName") var drugName: String? = null,
    @SerializedName("id") var id: Long? = null,
    @SerializedName("manufacturer") var manufacturer: String? = null,
    @SerializedName("productId") var productId: Long? = null,
    @SerializedName("productName") var productName: String? = null,
    @SerializedName("productPrice") var productPrice: Long? = null,
    @SerializedName("productQuantity") var productQuantity: Long? = null,
    @SerializedName("productType") var productType: ProductType? = null,
    @SerializedName("productTypeDesc") var productTypeDesc: String? = null,
    @SerializedName("salesUnit") var salesUnit: String? = null,
    @SerializedName("tcmDrugList") var tcmDrugList: List<OrderDetailTcmDrug>? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(approvalNumber)
        dest.writeString(commonName)
        dest.writeString(dosageForm)
        dest.writeString(dosageFormDesc)
        dest.writeString(drugName)
        // For example, id 42 writes int 1 and then long 42, while null writes only int 0, which
        // the reader's readInt() == 0 check turns back into null.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id!!)
        }
        dest.writeString(manufacturer)
        if (productId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(productId!!)
        }
        dest.writeString(productName)
        if (productPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(productPrice!!)
        }
        if (productQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(productQuantity!!)
        }
        // The enum is stored by its Kotlin constant name, such as gRAPHICINQUIRY, not by the JSON
        // string in value; the reader's valueOf expects that name and throws
        // IllegalArgumentException on any other text.
        if (productType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(productType!!.name)
        }
        dest.writeString(productTypeDesc)
        dest.writeString(salesUnit)
        // The layout is marker, element count, then each drug's fields back to back with no
        // per-item marker; an empty list writes marker 1 and count 0 and comes back as an empty
        // list, not null.
        if (tcmDrugList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tcmDrugList!!.size)
            tcmDrugList!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailCustomerData> =
            object : Parcelable.Creator<OrderDetailCustomerData> {
                override fun createFromParcel(source: Parcel): OrderDetailCustomerData {
                    // Arguments are read by position in the exact order writeToParcel wrote them;
                    // adding or moving a field on only one side shifts every later read onto the
                    // wrong bytes.
                    return OrderDetailCustomerData(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readLong(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else source.readLong(),
                        if (source.readInt() == 0) null else ProductType.valueOf(source.readString()!!),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else mutableListOf<OrderDetailTcmDrug>().apply {
                            // Reads the count first, then builds that many drugs from the same
                            // parcel cursor, so each element must consume exactly what its
                            // writeToParcel produced.
                            repeat(source.readInt()) {
                                this.add(OrderDetailTcmDrug.CREATOR.createFromParcel(source))
                            }
                        }
                    )
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<OrderDetailCustomerData?> {
                    return arrayOfNulls(size)
                }

            }
    }

    /**
     * Gson maps the upper-case JSON strings to these constants through SerializedName, while the
     * parcel code uses the constant names; value holds the same string as the JSON key.
     */
    enum class ProductType(val value: String) {

        @SerializedName("GRAPHIC_INQUIRY")
        gRAPHICINQUIRY("GRAPHIC_INQUIRY"),

        @SerializedName("TCM_MEDICINE")
        tCMMEDICINE("TCM_MEDICINE"),

        @SerializedName("VIDEO_INQUIRY")
        vIDEOINQUIRY("VIDEO_INQUIRY"),

        @SerializedName("WESTERN_MEDICINE")
        wESTERNMEDICINE("WESTERN_MEDICINE");

    }
}
