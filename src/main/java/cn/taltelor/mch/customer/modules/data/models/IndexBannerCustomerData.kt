/*
 * Carries one banner entry as nullable strings, filled from the JSON keys named in the
 * SerializedName annotations, and lets it travel through an Android Parcel. writeToParcel writes
 * the nine fields in declaration order, and the Parcel constructor reads them back in that same
 * order. Any field added, removed or moved must therefore change in both places together. The
 * CREATOR companion is what Android calls to rebuild single instances and arrays.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IndexBannerCustomerData(
	@SerializedName("appCode") var appCode: String? = null,
	@SerializedName("bannerCategoryId") var bannerCategoryId: String? = null,
	@SerializedName("bannerId") var bannerId: String? = null,
	@SerializedName("bannerLocationCode") var bannerLocationCode: String? = null,
	@SerializedName("bannerName") var bannerName: String? = null,
	@SerializedName("bannerType") var bannerType: String? = null,
	@SerializedName("coverUrl") var coverUrl: String? = null,
	@SerializedName("jumpUrl") var jumpUrl: String? = null,
	@SerializedName("organizationId") var organizationId: String? = null
) : Parcelable {
	/**
	 * Reads purely by position, and a null written by writeString reads back as null, so every
	 * field may still be null afterwards.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString())

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(appCode)
		parcel.writeString(bannerCategoryId)
		parcel.writeString(bannerId)
		parcel.writeString(bannerLocationCode)
		parcel.writeString(bannerName)
		parcel.writeString(bannerType)
		parcel.writeString(coverUrl)
		parcel.writeString(jumpUrl)
		parcel.writeString(organizationId)
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<IndexBannerCustomerData> {
		override fun createFromParcel(parcel: Parcel) = IndexBannerCustomerData(parcel)

		override fun newArray(size: Int) = arrayOfNulls<IndexBannerCustomerData>(size)
	}
}
