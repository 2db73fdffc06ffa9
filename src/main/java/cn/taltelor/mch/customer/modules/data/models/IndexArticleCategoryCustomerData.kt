package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

/**
 * 首页展示的咨询分类
 * @property articleCategoryId String?   分类id
 * @property articleCategoryName String? 分类名称
 * @property categoryIconUrl String?     分类icon地址
 * @property sortNo Int?                 排序号
 * @property updateTime OffsetDateTime?  分类最后更新时间
 */
@Keep
@Parcelize
data class IndexArticleCategoryCustomerData(
    /**
     * 分类id
     *
     * @return String?
     */
    @SerializedName("articleCategoryId")
    var articleCategoryId: String? = null,
    /**
     * 分类名称
     *
     * @return String?
     */
    @SerializedName("articleCategoryName")
    var articleCategoryName: String? = null,
    /**
     * 分类icon地址
     *
     * @return String?
     */
    @SerializedName("categoryIconUrl")
    var categoryIconUrl: String? = null,
    /**
     * 排序号
     *
     * @return Int?
     */
    @SerializedName("sortNo")
    var sortNo: Int? = null,
    /**
     * 分类最后更新时间
     *
     * @return OffsetDateTime?
     */
    @SerializedName("updateTime")
    var updateTime: OffsetDateTime? = null,
) : Parcelable
