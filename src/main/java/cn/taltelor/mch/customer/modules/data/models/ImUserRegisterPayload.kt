package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * im用户注册请求体
 * @property faceUrl String
 * @property nickName String
 * @property organizationId String
 * @property userId String
 * @property userType UserType?
 */
@Keep
@kotlinx.parcelize.Parcelize
data class ImUserRegisterPayload(
    /**
     * 用户头像
     */
    @SerializedName("faceUrl")
    var faceUrl: String? = null,
    /**
     * 用户昵称
     */
    @SerializedName("nickName")
    var nickName: String? = null,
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
     * 用户枚举
     */
    @SerializedName("userType")
    var userType: UserType? = null
) : Parcelable {

    /**
     * 用户枚举
     *
     * @param value String
     */
    @Keep
    enum class UserType(val value: String) {
        /**
         * 顾客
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
         * 平台管理员用户
         */
        @SerializedName("PLATFORM_BSS_USER")
        pLATFORMBSSUSER("PLATFORM_BSS_USER")
    }
}
