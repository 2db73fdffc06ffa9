/*
 * Holds one page of notice customer records as decoded from JSON, with Gson matching each field to
 * the key in its SerializedName. Paging counters stay strings, so callers must parse them before
 * doing arithmetic.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a decoded page can travel in an Intent or Bundle;
 * every field defaults to null and stays null when its key is absent.
 */
@Parcelize
data class PageResultIndexNoticeCustomerData(
    @SerializedName("currPage")
    var currPage: String? = null,
    @SerializedName("data")
    var `data`: List<IndexNoticeCustomerData>? = null,
    @SerializedName("pageSize")
    var pageSize: String? = null,
    @SerializedName("totalCount")
    var totalCount: String? =null,
    @SerializedName("totalPage")
    var totalPage: String? =null
) : Parcelable
