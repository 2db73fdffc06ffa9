package cn.taltelor.mch.customer.modules.func.inquiry.ui

import android.os.Bundle
import cn.taltelor.mch.customer.databinding.ActivityMessageBinding
import cn.taltelor.mch.customer.modules.base.BaseActivity
import cn.taltelor.mch.customer.modules.viewmodel.state.MessageViewModel

/**
 * Screen with its binding and view model only. It sets up no views and registers no observers.
 */
class MessageActivity : BaseActivity<MessageViewModel, ActivityMessageBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {
    }
}
