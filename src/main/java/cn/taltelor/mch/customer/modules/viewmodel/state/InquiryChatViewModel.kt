/*
 * Declares an empty BaseViewModel subclass that adds no state or behavior.
 */
package cn.taltelor.mch.customer.modules.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class InquiryChatViewModel : BaseViewModel() {
}
