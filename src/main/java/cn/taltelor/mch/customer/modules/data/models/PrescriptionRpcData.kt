/*
 * Holds a prescription response that Gson fills by the SerializedName keys and that Android can
 * pass between components as a Parcelable. writeToParcel and the private Parcel constructor handle
 * the seven fields in one shared order. Nested objects are written by their own writeToParcel and
 * read back through their CREATOR, while the strings go to the parcel directly. The framework
 * rebuilds an instance through CREATOR, which hands the parcel to the private constructor.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrescriptionRpcData(
    @SerializedName("department")
    var department: ReceptionDepartment? = null, // 科室详情
    @SerializedName("doctorStaff")
    var doctorStaff: ReceptionStaffInfo? = null, // 接诊医生信息
    @SerializedName("medicalServiceRecordId")
    var medicalServiceRecordId: String? = null, // 就诊主单 ID
    @SerializedName("order")
    var order: PrescriptionDetailOrder? = null, // 处方订单
    @SerializedName("patientInfo")
    var patientInfo: ReceptionPatientInfo? = null, // 会员患者信息
    @SerializedName("prescriptionDetail")
    var prescriptionDetail: PrescriptionDetail? = null, // 处方详情
    @SerializedName("remark")
    var remark: String? = null, // 就诊主单备注词
): Parcelable {
    // 每个可空对象前有一个 int 标记：0 表示 null，1 表示其后紧跟对象内容
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt()==0) null else ReceptionDepartment.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else ReceptionStaffInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if(parcel.readInt()==0) null else PrescriptionDetailOrder.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else ReceptionPatientInfo.CREATOR.createFromParcel(parcel),
        if(parcel.readInt()==0) null else PrescriptionDetail.CREATOR.createFromParcel(parcel),
        parcel.readString()) {

    }

    /**
     * Fields go out in declaration order, and the private constructor reads them in that same
     * order, so adding or moving a field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(department==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // The !! is needed because a mutable property cannot be smart-cast after the null
            // check, and flags is passed through unchanged.
            department!!.writeToParcel(parcel, flags)
        }
        if(doctorStaff==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            doctorStaff!!.writeToParcel(parcel, flags)
        }
        // No presence int is written here, because Parcel.writeString accepts null and readString
        // returns it.
        parcel.writeString(medicalServiceRecordId)
        if(order==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            order!!.writeToParcel(parcel, flags)
        }
        if(patientInfo==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            patientInfo!!.writeToParcel(parcel, flags)
        }
        if(prescriptionDetail==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            prescriptionDetail!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(remark)
    }

    /**
     * Returns 0, so no special content flags are reported for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrescriptionRpcData> {
            override fun createFromParcel(parcel: Parcel): PrescriptionRpcData {
                return PrescriptionRpcData(parcel)
            }

            // Returns a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<PrescriptionRpcData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
