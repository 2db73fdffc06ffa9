/*
 * Holds one customer record as immutable, flat values, covering account and login data, lock
 * times, points, growth and review states; as a data class it compares by value and supports copy
 * and destructuring.
 */
package cn.taltelor.mch.customer.modules.data.models

/**
 * Every property is a non-null val, so callers must supply all thirty-seven values; fields typed
 * Any accept any object, which readers must cast.
 */
data class CustomerVO(
    val checkState: Int,
    val checkTime: String,
    val createPerson: Any,
    val createTime: String,
    val customerAccount: String,
    val customerDetail: Any,
    val customerId: Any,
    val customerLevelId: Int,
    val customerName: Any,
    val customerPassword: Any,
    val customerPayPassword: Any,
    val customerSaltVal: Any,
    val customerType: Int,
    val delFlag: Int,
    val deletePerson: Any,
    val deleteTime: Any,
    val distributeChannel: Any,
    val enterpriseCheckReason: Any,
    val enterpriseCheckState: Int,
    val enterpriseInfoVO: Any,
    val growthValue: Int,
    val headImg: Any,
    val inviteCode: Any,
    val loginErrorCount: Int,
    val loginIp: String,
    val loginLockTime: Any,
    val loginTime: String,
    val payErrorTime: Int,
    val payLockTime: Any,
    val paySafeLevel: Any,
    val pointsAvailable: Int,
    val pointsUsed: Int,
    val safeLevel: Int,
    val signContinuousDays: Int,
    val storeCustomerRelaListByAll: List<Any>,
    val updatePerson: Any,
    val updateTime: Any
)
