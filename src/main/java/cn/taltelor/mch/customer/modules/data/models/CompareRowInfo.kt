/*
 * Holds one row of compared data: a nullable Int status, two lists of cell strings, a name, a
 * nullable header flag, a topic and a type, which Gson fills from JSON, and copies it through an
 * Android Parcel. writeToParcel and createFromParcel must keep one field order. The Int and the
 * Boolean each carry a 0 or 1 presence int before the value, while strings and lists rely on
 * Parcel's own null handling.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompareRowInfo(
    @SerializedName("change")
    var change: Int? = null,// 状态
    @SerializedName("column1")
    var column1: MutableList<String>? = null,// 第一行每一个单元格的数据
    @SerializedName("column2")
    var column2: MutableList<String>? = null,// 第二行每一个单元格的数据
    @SerializedName("columnName")
    var columnName: String? = null,// 当前行的名称
    @SerializedName("isHeader")
    var isHeader: Boolean? = null,
    @SerializedName("topic")
    var topic: String? = null,// 主题
    @SerializedName("type")
    var type: String? = null// 类型
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For change = 5 this writes 1 then 5; for null it writes only 0, and no value follows.
        if (change == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(change!!)
        }

        parcel.writeStringList(column1)
        parcel.writeStringList(column2)
        parcel.writeString(columnName)
        if (isHeader==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isHeader!!) 1 else 0)
        }
        parcel.writeString(topic)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompareRowInfo> {
        override fun createFromParcel(parcel: Parcel): CompareRowInfo {
            // Reads follow constructor order, which matches the write order field by field, so
            // moving one write without its matching read shifts every later field.
            return CompareRowInfo(
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt()==0) null else (parcel.readInt()!=0),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CompareRowInfo?> {
            return arrayOfNulls(size)
        }
    }
}
