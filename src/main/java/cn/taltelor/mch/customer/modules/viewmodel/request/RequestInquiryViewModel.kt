/*
 * Wraps inquiry and address-confirmation API calls, running each through the base view model's
 * request helper and publishing results into LiveData for observers. getLastInquiry fills
 * inquiryDetailItemResult. The two before-methods call the same endpoint but write to separate
 * LiveData, so observers can tell which flow asked.
 */
package cn.taltelor.mch.customer.modules.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.taltelor.mch.customer.modules.data.models.InquiryDetailItem
import cn.taltelor.mch.customer.modules.network.apiService
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomSendAddressMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.SendAddressCustomMessage
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestInquiryViewModel : BaseViewModel() {

    var inquiryDetailItemResult = MutableLiveData<InquiryDetailItem>()
    var beforeConfirmAddress = MutableLiveData<Boolean>()
    var beforeGotoConfirmAddress = MutableLiveData<Boolean>()
    var customSendAddressMessageBean: CustomSendAddressMessageBean? = null
    var sendAddressCustomMessage: SendAddressCustomMessage? = null

    fun getLastInquiry(staffImUserId: String) {
        request(
            { apiService.getLastInquiry(staffImUserId) },
            {
                // setValue must run on the main thread, so this relies on request delivering its
                // success callback there.
                inquiryDetailItemResult.value = it
            },
            {

            },
        )
    }

    fun confirmAddressUsing(medicalServiceRecordId: String, deliveryAddressId: String, deliveryType: String) {
        // Success updates no LiveData here; only a failure is surfaced, as a long toast.
        request(
            { apiService.confirmAddressUsingPUT(medicalServiceRecordId, deliveryAddressId, deliveryType) },
            {
            },
            {
                ToastUtils.showLong("确认地址失败")
            },
        )
    }
    fun beforeConfirmAddress(medicalServiceRecordId: String) {
        request(
            { apiService.haveDoctorSendNewCard(medicalServiceRecordId) },
            {
                beforeConfirmAddress.value = it
            },
            {
                ToastUtils.showLong("地址已确认")
            },
        )
    }
    fun beforeGotoConfirmAddress(medicalServiceRecordId: String) {
        request(
            { apiService.haveDoctorSendNewCard(medicalServiceRecordId) },
            {
                // Same call as beforeConfirmAddress, but the result goes to a separate LiveData.
                beforeGotoConfirmAddress.value = it
            },
            {
                ToastUtils.showLong("地址已确认")
            },
        )
    }
}
