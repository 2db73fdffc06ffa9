/*
 * Holds a family member's relation type and its display text, mapped from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: a presence flag and the enum
 * name for relationType, then relationTypeDesc.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FamilyMemberRelationCustomerData (

	@SerializedName("relationType") var relationType : RelationType? = null,
	@SerializedName("relationTypeDesc") var relationTypeDesc : String? = null
) : Parcelable {
	/**
	 * Gson matches constants by their SerializedName string, but the parcel stores the constant's
	 * Kotlin name, so wIFE is parcelled as "wIFE", not "WIFE".
	 */
	enum class RelationType(val value:String){
		@SerializedName("DAUGHTER" )
		dAUGHTER("DAUGHTER"),
		@SerializedName("FATHER" )
		fATHER("FATHER"),
		@SerializedName("FRIEND" )
		fRIEND("FRIEND"),
		@SerializedName("HUSBAND" )
		hUSBAND("HUSBAND"),
		@SerializedName("MOTHER" )
		mOTHER("MOTHER"),
		@SerializedName("OTHER" )
		oTHER("OTHER"),
		@SerializedName("SELF" )
		sELF("SELF"),
		@SerializedName("SON" )
		sON("SON"),
		@SerializedName("WIFE" )
		wIFE("WIFE"),
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val relationType = this.relationType
		// A 0 flag marks null so the reader skips the name string, while 1 tells it a name
		// follows.
		if(relationType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeString(relationType.name);
		}
		parcel.writeString(relationTypeDesc)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FamilyMemberRelationCustomerData> {
		override fun createFromParcel(parcel: Parcel): FamilyMemberRelationCustomerData {
			// The flag is read before the name because the bytes come back in write order; valueOf
			// throws if the stored name matches no constant.
			return FamilyMemberRelationCustomerData(
				if(parcel.readInt() == 0) null else RelationType.valueOf(parcel.readString()!!),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<FamilyMemberRelationCustomerData?> {
			return arrayOfNulls(size)
		}
	}
}
