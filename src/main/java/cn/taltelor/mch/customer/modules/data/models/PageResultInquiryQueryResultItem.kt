/*
 * Holds one page of inquiry query results decoded from JSON, with Gson matching each field to the
 * key in its SerializedName. Paging counters arrive and stay as strings.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a page can go into an Intent or Bundle; every field
 * is nullable with a null default, covering absent keys.
 */
@Parcelize
data class PageResultInquiryQueryResultItem(
    @SerializedName("currPage")
    var currPage: String?=null,
    @SerializedName("data")
    var `data`: List<InquiryQueryResultItem>?=null,
    @SerializedName("pageSize")
    var pageSize: String?=null,
    @SerializedName("totalCount")
    var totalCount: String?=null,
    @SerializedName("totalPage")
    var totalPage: String?=null
) : Parcelable
