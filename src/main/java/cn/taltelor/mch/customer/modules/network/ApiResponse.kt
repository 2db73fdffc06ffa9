/*
 * Adapts the server's reply to the base response type that the MVVM library reads: each override
 * maps one field, and a null message is turned into an empty string.
 */
package cn.taltelor.mch.customer.modules.network

import com.google.gson.annotations.SerializedName
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The server's envelope: its data under "context", with success, code and message.
 */
data class ApiResponse<T>(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("context")
    val context: T
) : BaseResponse<T>() {
    override fun isSucces() = success

    override fun getResponseData() = context

    override fun getResponseCode() = code

    override fun getResponseMsg() = message ?: ""
}
