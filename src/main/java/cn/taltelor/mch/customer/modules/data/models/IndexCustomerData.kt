/*
 * Gathers an index page's content into one object: lists of article categories, articles, banners,
 * departments, notices and staffs, plus an organization name, filled from JSON. writeToParcel
 * stores each list as a presence flag, a size and then the items, written by each item's own
 * writeToParcel. The Parcel constructor reads that layout back in the same field order, using a
 * fixed creator for each item type. Reordering a field on one side only shifts every later read.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class IndexCustomerData(
		@SerializedName("articleCategories") var articleCategories: List<IndexArticleCategoryCustomerData>? = null,
		@SerializedName("articles") var articles: List<IndexArticleCustomerData>? = null,
		@SerializedName("banners") var banners: List<IndexBannerCustomerData>? = null,
		@SerializedName("departments") var departments: List<IndexDepartmentCustomerData>? = null,
		@SerializedName("notices") var notices: List<IndexNoticeCustomerData>? = null,
		@SerializedName("organizationName") var organizationName: String? = null,
		@SerializedName("staffs") var staffs: List<IndexStaffCustomerData>? = null
) : Parcelable {
	// Each list is stored as a presence flag, then its size, then its items
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<IndexArticleCategoryCustomerData>().createFromParcel(parcel) },
			if (parcel.readInt() == 0) null else List(parcel.readInt()) { IndexArticleCustomerData.CREATOR.createFromParcel(parcel) },
			if (parcel.readInt() == 0) null else List(parcel.readInt()) { IndexBannerCustomerData.CREATOR.createFromParcel(parcel) },
			if (parcel.readInt() == 0) null else List(parcel.readInt()) { IndexDepartmentCustomerData.CREATOR.createFromParcel(parcel) },
			if (parcel.readInt() == 0) null else List(parcel.readInt()) { IndexNoticeCustomerData.CREATOR.createFromParcel(parcel) },
			parcel.readString(),
			if (parcel.readInt() == 0) null else List(parcel.readInt()) { IndexStaffCustomerData.CREATOR.createFromParcel(parcel) })

	/**
	 * For example, banners = listOf(a, b) writes 1, 2, then a's nine strings, then b's nine
	 * strings. banners = null writes only 0. An empty list writes 1, 0 and reads back as an empty
	 * list, not null.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Copying the var property into a local lets the compiler smart-cast it to non-null, since
		// the property itself could change between the null check and its use.
		val articleCategories = this.articleCategories
		if (articleCategories == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The reader uses this count to decide how many items to read. After that there is no
			// end marker, so the count must match the items written.
			parcel.writeInt(articleCategories.size)
			for (item in articleCategories) {
				// Items are written inline with no type marker, so the reader must already know
				// the concrete class. The constructor supplies it through a fixed creator per
				// list.
				item.writeToParcel(parcel, flags)
			}
		}
		val articles = this.articles
		if (articles == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(articles.size)
			for (item in articles) {
				item.writeToParcel(parcel, flags)
			}
		}
		val banners = this.banners
		if (banners == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(banners.size)
			for (item in banners) {
				item.writeToParcel(parcel, flags)
			}
		}
		val departments = this.departments
		if (departments == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(departments.size)
			for (item in departments) {
				item.writeToParcel(parcel, flags)
			}
		}
		val notices = this.notices
		if (notices == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(notices.size)
			for (item in notices) {
				item.writeToParcel(parcel, flags)
			}
		}
		// Sits between notices and staffs, matching the constructor's argument order. Moving it
		// would misalign every read that follows.
		parcel.writeString(organizationName)
		val staffs = this.staffs
		if (staffs == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(staffs.size)
			for (item in staffs) {
				item.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents() = 0

	/**
	 * Android looks for a field named CREATOR to rebuild instances. newArray returns an array of
	 * nulls that the caller fills.
	 */
	companion object CREATOR : Parcelable.Creator<IndexCustomerData> {
		override fun createFromParcel(parcel: Parcel) = IndexCustomerData(parcel)

		override fun newArray(size: Int) = arrayOfNulls<IndexCustomerData>(size)
	}
}
