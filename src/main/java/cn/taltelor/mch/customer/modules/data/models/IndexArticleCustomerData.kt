/*
 * Holds one article entry of a home-page list, filled from JSON by Gson through the SerializedName
 * keys and passed between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and CREATOR reads them back in that same order as positional constructor
 * arguments, so adding, removing or reordering a field means changing both sides together.
 * Nullable Int and Boolean fields are preceded by a presence int, while String fields are written
 * directly.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 首页文章列表数据
 * @property articleCategoryId kotlin.String? 文章类型对应类型ID
 * @property articleId kotlin.String?
 * @property articleType kotlin.Int? 文章类型
 * @property categoryName kotlin.String? 文章对应的分类名称
 * @property content kotlin.String? 文章详情
 * @property coverUrl kotlin.String?
 * @property createTime kotlin.String? 发布时间
 * @property readingVolume kotlin.Int? 阅读量
 * @property sortNo kotlin.Int? 序号
 * @property summary kotlin.String? 文章摘要
 * @property title kotlin.String?
 * @property topFlag kotlin.Boolean? 是否置顶
 * @property topLevelArticleCategoryId kotlin.String? 一级类型id
 * @property videoDuration kotlin.String? 视频时长
 * @property videoUrl kotlin.String?
 */
data class IndexArticleCustomerData(
    @SerializedName("articleCategoryId")
    var articleCategoryId: String? = null,
    @SerializedName("articleId")
    var articleId: String? = null,
    @SerializedName("articleType")
    var articleType: Int? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("coverUrl")
    var coverUrl: String? = null,
    @SerializedName("createTime")
    var createTime: String? = null,
    @SerializedName("readingVolume")
    var readingVolume: Int? = null,
    @SerializedName("sortNo")
    var sortNo: Int? = null,
    @SerializedName("summary")
    var summary: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("topFlag")
    var topFlag: Boolean? = null,
    @SerializedName("topLevelArticleCategoryId")
    var topLevelArticleCategoryId: String? = null,
    @SerializedName("videoDuration")
    var videoDuration: String? = null,
    @SerializedName("videoUrl")
    var videoUrl: String? = null
) : Parcelable {

    /**
     * Writes every property in declaration order, because createFromParcel has no field names and
     * relies purely on position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Parcel.writeString accepts null and readString returns it, so String fields need no
            // presence flag.
            writeString(articleCategoryId)
            writeString(articleId)
            // A presence int comes first: articleType = 3 writes 1 then 3, while null writes only
            // 0, and the reader then skips the value read.
            if (articleType == null) writeInt(0) else {
                writeInt(1)
                writeInt(articleType!!)
            }
            writeString(categoryName)
            writeString(content)
            writeString(coverUrl)
            writeString(createTime)
            if (readingVolume == null) writeInt(0) else {
                writeInt(1)
                writeInt(readingVolume!!)
            }
            if (sortNo == null) writeInt(0) else {
                writeInt(1)
                writeInt(sortNo!!)
            }
            writeString(summary)
            writeString(title)
            if (topFlag == null) writeInt(0) else {
                writeInt(1)
                // Booleans become two ints: true writes 1,1, false writes 1,0 and null writes 0;
                // the reader maps any nonzero second int to true.
                writeInt(if (topFlag!!) 1 else 0)
            }
            writeString(topLevelArticleCategoryId)
            writeString(videoDuration)
            writeString(videoUrl)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR so Android finds it as the static creator field of this
     * Parcelable class.
     */
    companion object CREATOR : Parcelable.Creator<IndexArticleCustomerData> {
        override fun createFromParcel(parcel: Parcel): IndexArticleCustomerData {
            // The arguments mirror the write order exactly; a mismatched read, such as a missing
            // presence check, shifts every later field onto the wrong value.
            return IndexArticleCustomerData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives Android a typed array of nulls, which it fills when reading a list of these
         * objects.
         */
        override fun newArray(size: Int): Array<IndexArticleCustomerData?> {
            return arrayOfNulls(size)
        }
    }

}
