/*
 * Builds one Retrofit client, lazily on first use, for the server at ServerConfig.HOST, and
 * declares the inquiry calls it serves. Every request passes an interceptor that adds the saved
 * access token as the token header. Each suspend call returns the ApiResponse envelope, so callers
 * check success before reading context.
 */
package cn.taltelor.mch.customer.modules.network

import cn.taltelor.mch.customer.ServerConfig
import cn.taltelor.mch.customer.modules.data.models.InquiryDetailItem
import cn.taltelor.mch.customer.modules.utils.BaseCache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The clinic server's API, on the server address setting; each call sends the saved token.
 */
val apiService: ApiService by lazy {
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        val token = BaseCache.getInstance().accessToken ?: ""
        chain.proceed(chain.request().newBuilder().header("token", token).build())
    }.build()
    Retrofit.Builder()
        .baseUrl(ServerConfig.HOST + "/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}

interface ApiService {

    /** 医生最近一次问诊 */
    @GET("inquiry/customer/lastInquiry")
    suspend fun getLastInquiry(@Query("staffImUserId") staffImUserId: String): ApiResponse<InquiryDetailItem>

    /** 地址卡片是否仍待患者确认 */
    @GET("inquiry/customer/haveDoctorSendNewCard")
    suspend fun haveDoctorSendNewCard(@Query("medicalServiceRecordId") medicalServiceRecordId: String): ApiResponse<Boolean>

    /** 确认收货地址 */
    @PUT("inquiry/customer/confirmAddress")
    suspend fun confirmAddressUsingPUT(
        @Query("medicalServiceRecordId") medicalServiceRecordId: String,
        @Query("deliveryAddressId") deliveryAddressId: String,
        @Query("deliveryType") deliveryType: String
    ): ApiResponse<Any?>
}
