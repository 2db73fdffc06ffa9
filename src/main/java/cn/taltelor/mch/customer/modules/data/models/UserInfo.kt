/*
 * Immutable account record carrying a customer's token, invite code and check states; the fields
 * typed Any give no type guarantee, so readers must cast them.
 */
package cn.taltelor.mch.customer.modules.data.models

data class UserInfo(
    val accountName: String,
    val checkState: Int,
    val couponResponse: Any,
    val customerDetail: CustomerDetail,
    val customerId: String,
    val enterpriseCheckReason: Any,
    val enterpriseCheckState: Int,
    val enterpriseInfoVO: Any,
    val enterpriseRegisterState: Any,
    val inviteCode: String,
    val isLoginFlag: Any,
    val newFlag: Any,
    val token: String
)
