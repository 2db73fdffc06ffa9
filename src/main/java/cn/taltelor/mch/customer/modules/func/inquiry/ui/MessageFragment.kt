/*
 * Shows the user's conversation list, or an empty placeholder when loading returns no items or
 * fails. initView creates a ConversationPresenter and binds it to the layout. onResume and each
 * login event reload the list and, when it is not empty, run initConversationLayout again; a
 * logout event only shows the placeholder. Tapping a row opens the chat screen, and a long press
 * opens a popup menu built from the actions that initPopMenuAction prepares. Every close of that
 * popup calls restoreConversationItemBackground to reset the adapter's click highlight.
 */
package cn.taltelor.mch.customer.modules.func.inquiry.ui

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.ListView
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import cn.taltelor.mch.customer.R
import cn.taltelor.mch.customer.databinding.FragmentMessageBinding
import cn.taltelor.mch.customer.modules.base.BaseFragment
import cn.taltelor.mch.customer.modules.ext.eventViewModel
import cn.taltelor.mch.customer.modules.viewmodel.state.MessageViewModel
import com.tencent.qcloud.tuicore.component.action.PopDialogAdapter
import com.tencent.qcloud.tuicore.component.action.PopMenuAction
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout

class MessageFragment : BaseFragment<MessageViewModel, FragmentMessageBinding>() {
    /**
     * Shared by initPopMenuAction, which refills it, and showItemPopMenu, which reads it by menu
     * row and rewrites the pin label in place, so a relabelled entry stays that way until the next
     * long press changes it back.
     */
    private val mConversationPopActions: MutableList<PopMenuAction> = ArrayList()
    private lateinit var mConversationLayout: ConversationLayout
    /**
     * These three popup fields are assigned only inside showItemPopMenu, so reading them before
     * the first long press would throw.
     */
    private lateinit var mConversationPopList: ListView
    private lateinit var mConversationPopWindow: PopupWindow
    private lateinit var mConversationPopAdapter: PopDialogAdapter
    private lateinit var presenter: ConversationPresenter
    /**
     * The presenter must exist before onResume runs, because onResume uses this lateinit field
     * without a check.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mConversationLayout=mViewBind.conversationLayout
        presenter = ConversationPresenter()
        presenter.setConversationListener()
        mConversationLayout.setPresenter(presenter)
        initConversationLayout()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.i("TAG","onResume")

        // Reloads on every resume: a list with at least one entry shows the conversation layout,
        // while null, empty or an error shows the placeholder.
        presenter.loadConversation(object :IUIKitCallback<List<ConversationInfo?>?>{
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                mViewBind.conversationLayout.visibility = View.GONE
                mViewBind.llEmpty.visibility = View.VISIBLE
            }

            override fun onSuccess(data: List<ConversationInfo?>?) {
                // Entries may be null, so a list holding a single null still has size 1 and counts
                // as non-empty.
                if (data != null && data.size>0) {
                    mViewBind.conversationLayout.visibility = View.VISIBLE
                    mViewBind.llEmpty.visibility = View.GONE
                    // Each successful load runs initialization again, which rebinds the row
                    // listeners and rebuilds the popup actions.
                    initConversationLayout()
                } else {
                    mViewBind.conversationLayout.visibility = View.GONE
                    mViewBind.llEmpty.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun createObserver() {
        // A login event runs the same reload and visibility branches as onResume.
        eventViewModel.loginEvent.observeInFragment(this, Observer {

            presenter.loadConversation(object :IUIKitCallback<List<ConversationInfo?>?>{
                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    mViewBind.conversationLayout.visibility = View.GONE
                    mViewBind.llEmpty.visibility = View.VISIBLE
                }

                override fun onSuccess(data: List<ConversationInfo?>?) {
                    if (data != null && data.size>0) {
                        mViewBind.conversationLayout.visibility = View.VISIBLE
                        mViewBind.llEmpty.visibility = View.GONE
                        initConversationLayout()
                    } else {
                        mViewBind.conversationLayout.visibility = View.GONE
                        mViewBind.llEmpty.visibility = View.VISIBLE
                    }
                }
            })
        })
        // Logout only swaps visibility; the presenter and its loaded data are left unchanged.
        eventViewModel.loginOutEvent.observeInFragment(this, Observer {
            mViewBind.conversationLayout.visibility = View.GONE
            mViewBind.llEmpty.visibility = View.VISIBLE
        })
    }

    /**
     * Runs from initView and after every non-empty load, so it must stay repeatable: the listeners
     * are replaced, and the action list is cleared before it is refilled.
     */
    fun initConversationLayout() {
        mConversationLayout.initDefault()

        mConversationLayout.conversationList?.setOnItemClickListener { view, position, conversationInfo ->
            startChatActivity(conversationInfo)
        }
        mConversationLayout.conversationList.setOnItemLongClickListener { view, position, conversationInfo ->
            showItemPopMenu(view, conversationInfo)
        }
        initPopMenuAction()
        restoreConversationItemBackground()
    }



    /**
     * Acts only when the adapter exists and is flagged as clicked; it clears the flag and then
     * refreshes just the row at the adapter's current position.
     */
    fun restoreConversationItemBackground() {
        if (mConversationLayout.conversationList.adapter != null) {
            if (mConversationLayout.conversationList.adapter.isClick) {
                mConversationLayout.conversationList.adapter.setClick(false)
                mConversationLayout.conversationList.adapter
                    .notifyItemChanged(mConversationLayout.conversationList.adapter.getCurrentPosition())
            }
        }
    }

    /**
     * Builds three actions in a fixed order: pin, delete, clear messages. Menu rows map to list
     * indexes in showItemPopMenu, and the height estimate there assumes three rows.
     */
    private fun initPopMenuAction() {
        val customActionList = ArrayList<PopMenuAction>()
        var action = PopMenuAction()
        action.actionName = resources.getString(R.string.chat_top)
        action.actionClickListener = PopMenuAction.OnActionClickListener { position, data ->
            val info = data as ConversationInfo
            mConversationLayout.setConversationTop(info, object : IUIKitCallback<Any?> {
                override fun onSuccess(data: Any?) {}
                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    // Only failures are reported, as a long toast that shows the module, the error
                    // code and the description.
                    ToastUtil.toastLongMessage("$module, Error code = $errCode, desc = $errMsg")
                }
            })
        }
        customActionList.add(action)
        action = PopMenuAction()
        action.actionClickListener = PopMenuAction.OnActionClickListener { position, data ->
            val info = data as ConversationInfo
            mConversationLayout.deleteConversation(info)
        }
        action.actionName = resources.getString(R.string.chat_delete)
        customActionList.add(action)
        action = PopMenuAction()
        action.actionName = resources.getString(R.string.clear_conversation_message)
        action.actionClickListener = PopMenuAction.OnActionClickListener { position, data ->
            val info = data as ConversationInfo
            mConversationLayout.clearConversationMessage(info)
        }
        customActionList.add(action)
        // Clearing first keeps repeated calls from piling up duplicate actions.
        mConversationPopActions.clear()
        mConversationPopActions.addAll(customActionList)
    }

    private fun showItemPopMenu(view: View, conversationInfo: ConversationInfo) {
        // With no actions, a long press shows nothing.
        if (mConversationPopActions.size == 0) {
            return
        }
        // Each long press inflates a new view and creates a new adapter and window.
        val popView = LayoutInflater.from(activity).inflate(R.layout.conversation_pop_menu_layout, null)
        mConversationPopList = popView.findViewById(R.id.pop_menu_list)
        mConversationPopList.onItemClickListener =
            OnItemClickListener { parent, v, position, id ->
                val info = mConversationPopActions[position]
                if (info.actionClickListener != null) {
                    info.actionClickListener.onActionClick(position, conversationInfo)
                }
                mConversationPopWindow.dismiss()
                restoreConversationItemBackground()
            }
        // The pin action is found by its current text. For a pinned conversation, "chat_top"
        // becomes "quit_chat_top", and a later long press on an unpinned one turns it back.
        for (action in mConversationPopActions) {
            if (conversationInfo.isTop()) {
                if (action.actionName == resources.getString(R.string.chat_top)) {
                    action.actionName = resources.getString(R.string.quit_chat_top)
                }
            } else {
                if (action.actionName == resources.getString(R.string.quit_chat_top)) {
                    action.actionName = resources.getString(R.string.chat_top)
                }
            }
        }
        mConversationPopAdapter = PopDialogAdapter()
        mConversationPopList.adapter = mConversationPopAdapter
        mConversationPopAdapter.setDataSource(mConversationPopActions)
        mConversationPopWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With a background drawable set and outside touch enabled, taps outside the popup dismiss
        // it, and the dismiss listener then resets the highlight.
        mConversationPopWindow.setBackgroundDrawable(ColorDrawable())
        mConversationPopWindow.isOutsideTouchable = true
        mConversationPopWindow.setOnDismissListener(PopupWindow.OnDismissListener { restoreConversationItemBackground() })
        // Example: a row 300 px wide and 120 px tall gives offsetX 150 and offsetY -40. At density
        // 3, menuHeight is 135 × 3 = 405.
        val offsetX = view.width / 2
        var offsetY = -view.height / 3
        // Estimated menu height: three 45dp items
        val menuHeight = ScreenUtil.dip2px(45.0f) * 3
        // Show the menu above the item when it would overflow the list bottom
        if (offsetY + menuHeight + view.y + view.height > mConversationLayout.bottom) {
            // Continuing the example, if -40 + 405 + view.y + 120 is past the layout's bottom,
            // offsetY becomes -445 and the menu opens upward.
            offsetY -= menuHeight
        }
        mConversationPopWindow.showAsDropDown(view, offsetX, offsetY, Gravity.TOP or Gravity.START)
    }

    private fun startChatActivity(conversationInfo: ConversationInfo) {
        val intent = Intent(activity, InquiryChatActivity::class.java)
        // The chat screen receives the conversation's id under the "userId" key.
        intent.putExtra("userId", conversationInfo.id)
        startActivity(intent)
    }

}
