/*
 * Holds one customer's detail record as an immutable value, combining identity, contact, status,
 * audit and region fields with a nested CustomerVO.
 */
package cn.taltelor.mch.customer.modules.data.models

/**
 * Fields typed Any have no declared shape, so readers must check or cast them before use. The
 * generated equals, hashCode and copy cover every constructor field, including customerVO.
 */
data class CustomerDetail(
    val areaId: Any,
    val birthDay: Any,
    val cityId: Any,
    val contactName: String,
    val contactPhone: String,
    val createPerson: Any,
    val createTime: String,
    val customerAddress: Any,
    val customerDetailId: String,
    val customerId: String,
    val customerName: String,
    val customerStatus: Int,
    val customerVO: CustomerVO,
    val delFlag: Int,
    val deletePerson: Any,
    val deleteTime: Any,
    val employeeId: String,
    val forbidReason: Any,
    val gender: Any,
    val isDistributor: Int,
    val isEmployee: Any,
    val provinceId: Any,
    val rejectReason: Any,
    val streetId: Any,
    val updatePerson: Any,
    val updateTime: Any
)
