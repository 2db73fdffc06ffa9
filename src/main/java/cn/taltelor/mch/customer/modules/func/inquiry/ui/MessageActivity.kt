/*
 * Places a new message fragment into the window's root content container from initView and
 * registers no observers of its own.
 */
package cn.taltelor.mch.customer.modules.func.inquiry.ui

import android.os.Bundle
import cn.taltelor.mch.customer.databinding.ActivityMessageBinding
import cn.taltelor.mch.customer.modules.base.BaseActivity
import cn.taltelor.mch.customer.modules.viewmodel.state.MessageViewModel

/**
 * The message list that the JS bridge opens: it shows MessageFragment.
 */
class MessageActivity : BaseActivity<MessageViewModel, ActivityMessageBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // commit() is asynchronous, so the fragment is attached after initView returns.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, MessageFragment()).commit()
    }

    override fun createObserver() {
    }
}
