package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 注册完成后返回的信息实体类
 * @property appId Int?                 IM的软件Id
 * @property imUserId String?           IM用户Id
 * @property imUserSign String?         IM用户登录密钥
 * @property organizationId String?     组织Id
 * @property userId String?             用户Id
 * @property userType UserType?         用户类型
 */
@Keep
@kotlinx.parcelize.Parcelize
data class ImUserSignResult(
    /**
     * IM的软件Id
     */
    @SerializedName("appId")
    var appId: Int? = null,
    /**
     * IM用户Id
     */
    @SerializedName("imUserId")
    var imUserId: String? = null,
    /**
     * IM用户登录密钥
     */
    @SerializedName("imUserSign")
    var imUserSign: String? = null,
    /**
     * 组织Id
     */
    @SerializedName("organizationId")
    var organizationId: String? = null,
    /**
     * 用户Id
     */
    @SerializedName("userId")
    var userId: String? = null,
    /**
     * 用户类型
     */
    @SerializedName("userType")
    var userType: UserType? = null
) : Parcelable {

    /**
     * 用户类型枚举
     *
     * @param value String
     */
    @Keep
    enum class UserType(val value: String) {
        /**
         * 消费者
         */
        @SerializedName("CUSTOMER")
        cUSTOMER("CUSTOMER"),

        /**
         * 医生
         */
        @SerializedName("DOCTOR")
        dOCTOR("DOCTOR"),

        /**
         * 药店后台用户
         */
        @SerializedName("DRUGSTORE_BSS_USER")
        dRUGSTOREBSSUSER("DRUGSTORE_BSS_USER"),

        /**
         * 药店用户
         */
        @SerializedName("DRUGSTORE_USER")
        dRUGSTOREUSER("DRUGSTORE_USER"),

        /**
         * 政府监管用户
         */
        @SerializedName("GOVERNMENT_BSS_USER")
        gOVERNMENTBSSUSER("GOVERNMENT_BSS_USER"),

        /**
         * 医疗机构用户
         */
        @SerializedName("HOSPITAL_BSS_USER")
        hOSPITALBSSUSER("HOSPITAL_BSS_USER"),

        /**
         * 药师
         */
        @SerializedName("PHARMACIST")
        pHARMACIST("PHARMACIST"),

        /**
         * 平台端用户
         */
        @SerializedName("PLATFORM_BSS_USER")
        pLATFORMBSSUSER("PLATFORM_BSS_USER")
    }
}
