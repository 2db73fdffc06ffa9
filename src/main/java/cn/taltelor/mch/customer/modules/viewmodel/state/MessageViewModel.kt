package cn.taltelor.mch.customer.modules.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @Description: 消息
 */
class MessageViewModel : BaseViewModel() {
}
