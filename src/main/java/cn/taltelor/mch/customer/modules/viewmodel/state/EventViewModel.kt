/*
 * One instance is shared app-wide through the lazy eventViewModel; MessageModule posts true to
 * each event on success.
 */
package cn.taltelor.mch.customer.modules.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * @Description: 全局事件：IM 登录、退出登录
 */
class EventViewModel : BaseViewModel() {
    val loginEvent = EventLiveData<Boolean>()
    val loginOutEvent = EventLiveData<Boolean>()
}
