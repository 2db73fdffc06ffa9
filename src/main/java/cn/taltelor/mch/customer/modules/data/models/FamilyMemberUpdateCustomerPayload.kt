/*
 * Carries the default flag and relation type sent when updating a family member, serialized by
 * Gson and parcelled for Android. Each nullable field is written as a presence int followed by its
 * value, and createFromParcel reads them back in the same order, isDefault then relationType.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FamilyMemberUpdateCustomerPayload (

	@SerializedName("isDefault"    ) var isDefault    : Boolean? = null,
	@SerializedName("relationType" ) var relationType : RelationType? = null
) : Parcelable {
	/**
	 * Holds the same constants as FamilyMemberRelationCustomerData.RelationType but is a separate
	 * type, so a value of one cannot be assigned to the other without mapping.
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
		val isDefault = this.isDefault
		// The Boolean takes up to two ints, a presence flag and then the value: true writes 1, 1,
		// false writes 1, 0, and null writes a lone 0.
		if(isDefault == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isDefault) 1 else 0);
		}
		val relationType = this.relationType
		if(relationType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeString(relationType.name);
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FamilyMemberUpdateCustomerPayload> {
		override fun createFromParcel(parcel: Parcel): FamilyMemberUpdateCustomerPayload {
			// Kotlin evaluates arguments left to right, so both isDefault ints are consumed before
			// the relationType flag is read.
			return FamilyMemberUpdateCustomerPayload(
				if(parcel.readInt() == 0) null else parcel.readInt() != 0,
				if(parcel.readInt() == 0) null else RelationType.valueOf(parcel.readString()!!)
			)
		}

		override fun newArray(size: Int): Array<FamilyMemberUpdateCustomerPayload?> {
			return arrayOfNulls(size)
		}
	}
}
