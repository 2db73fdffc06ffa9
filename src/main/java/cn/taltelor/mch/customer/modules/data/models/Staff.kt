/*
 * Staff record with creation and update timestamps, a deleted marker, an id and a name, parsed
 * from JSON and passed as a Parcelable. Timestamps travel through Java serialization as
 * OffsetDateTime. The Boolean and the Long each get a 1/0 presence flag. The Parcel constructor
 * must read in the same order that writeToParcel writes, or later fields shift.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class Staff(
    @SerializedName("createTime")
    var createTime: OffsetDateTime? = null,
    @SerializedName("deleted")
    var deleted: Boolean? = null,
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("staffName")
    var staffName: String? = null,
    @SerializedName("updateTime")
    var updateTime: OffsetDateTime? = null
) : Parcelable {
    /**
     * readSerializable yields null for a null that was written, so the nullable cast holds. The id
     * is read as a long only after a nonzero flag, matching writeLong.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as OffsetDateTime?,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readSerializable() as OffsetDateTime?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createTime)
        // true writes 1,1; false writes 1,0; null writes only 0.
        if (deleted != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (deleted!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // For example, id 42 writes int 1 then long 42, so the reader must use readLong, not
        // readInt, for the value.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(staffName)
        // updateTime is written last, so it must stay the last value read in the Parcel
        // constructor.
        parcel.writeSerializable(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Staff> {
        override fun createFromParcel(parcel: Parcel): Staff {
            return Staff(parcel)
        }

        override fun newArray(size: Int): Array<Staff?> {
            return arrayOfNulls(size)
        }
    }
}
