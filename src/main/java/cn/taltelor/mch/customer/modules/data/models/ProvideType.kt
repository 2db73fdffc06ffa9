/*
 * Says which prescription kinds are allowed (other items, traditional, western) and lists the
 * traditional types, filled by Gson and carried as a Parcelable. Each nullable Boolean becomes a
 * presence int followed by a 1 or 0 value. The list becomes a presence int, then a count, then
 * each element. The constructor reads these back in the same order.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProvideType(@SerializedName("enableOthers")
                       var enableOthers: Boolean? = null, // 是否允许其他项
                       @SerializedName("enableTraditional")
                       var enableTraditional: Boolean? = null, // 是否允许中式组方
                       @SerializedName("enableWestern")
                       var enableWestern: Boolean? = null, // 是否允许西式组方
                       @SerializedName("traditionalTypes")
                       var traditionalTypes: List<TraditionalType>? = null): Parcelable {
    /**
     * For example, enableOthers = false is written as 1, 0 and read back as presence 1, then 0 !=
     * 0 gives false. A null is written as a single 0, so the next int belongs to
     * enableTraditional.
     */
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt()==0) null else parcel.readInt()!=0,
        if(parcel.readInt()==0) null else parcel.readInt()!=0,
        if(parcel.readInt()==0) null else parcel.readInt()!=0,
        if(parcel.readInt()==0) null else ArrayList<TraditionalType>().apply{
            // An empty list is written as 1, 0 and comes back as an empty ArrayList, not as null.
            val size = parcel.readInt()
            repeat(size){
                add(TraditionalType.CREATOR.createFromParcel(parcel))
            }
        }) {
    }

    /**
     * The write order must mirror the private constructor exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(enableOthers==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if(enableOthers!!) 1 else 0)
        }
        if(enableTraditional==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if(enableTraditional!!) 1 else 0)
        }
        if(enableWestern==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if(enableWestern!!) 1 else 0)
        }
        if(traditionalTypes==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many TraditionalType
            // objects to create. Elements carry no null marker, which the non-null element type
            // allows.
            parcel.writeInt(traditionalTypes!!.size)
            traditionalTypes!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProvideType> {
            override fun createFromParcel(parcel: Parcel): ProvideType {
                return ProvideType(parcel)
            }

            // Returns a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ProvideType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
