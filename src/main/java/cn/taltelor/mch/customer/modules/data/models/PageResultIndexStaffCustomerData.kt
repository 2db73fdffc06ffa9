/*
 * Holds one page of staff customer records decoded from JSON, with Gson matching each field to the
 * key in its SerializedName. Paging counters stay strings and need parsing before use as numbers.
 */
package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize supplies the Parcelable code for passing a page between components; each field is
 * nullable and defaults to null, so callers must handle a missing list or counter.
 */
@Parcelize
data class PageResultIndexStaffCustomerData(
    @SerializedName("currPage")
    var currPage: String? = null,
    @SerializedName("data")
    var `data`: List<IndexStaffCustomerData>? = null,
    @SerializedName("pageSize")
    var pageSize: String? = null,
    @SerializedName("totalCount")
    var totalCount: String? =null,
    @SerializedName("totalPage")
    var totalPage: String? =null
) : Parcelable
