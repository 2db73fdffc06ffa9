/*
 * Runs a one-to-one chat screen with the staff member named by the "userId" extra, built on the
 * chat kit's layout and a C2C presenter. initView wires the presenter and chat info into the
 * layout and restyles the input and message views. It also sends taps on record and prescription
 * cards to the main activity through JS bridge events, then requests the latest inquiry.
 * createObserver applies that inquiry's status to the header and input bar. Confirm-address and
 * modify-address bus events each cache their message and start a check, and the cached message is
 * used only when that check's result is true.
 */
package cn.taltelor.mch.customer.modules.func.inquiry.ui

import android.Manifest
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.facebook.react.bridge.Arguments
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.interfaces.ITUIThemeChangeable
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomEMRMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomPrescriptionMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomSendAddressMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.SendAddressCustomMessage
import com.tencent.qcloud.tuikit.tuichat.config.EventConstants
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener
import cn.taltelor.mch.customer.AppJSModuleEvent
import cn.taltelor.mch.customer.MainActivity
import cn.taltelor.mch.customer.R
import cn.taltelor.mch.customer.databinding.ActivityInquiryChatBinding
import cn.taltelor.mch.customer.modules.base.BaseActivity
import cn.taltelor.mch.customer.modules.data.models.InquiryDetailItem
import cn.taltelor.mch.customer.modules.utils.BaseCache
import cn.taltelor.mch.customer.modules.viewmodel.request.RequestInquiryViewModel
import cn.taltelor.mch.customer.modules.viewmodel.state.InquiryChatViewModel

class InquiryChatActivity : BaseActivity<InquiryChatViewModel, ActivityInquiryChatBinding>(),
    ITUIThemeChangeable {

    /**
     * Carries the inquiry detail, both address-check results, and the address messages cached
     * between a bus event and its check result.
     */
    private val requestInquiryViewModel: RequestInquiryViewModel by viewModels()

    private lateinit var presenter: C2CChatPresenter

    /**
     * Identifies the conversation and is also sent as staffImUserId with every bridge event.
     */
    private lateinit var userId: String

    private var chatInfo: ChatInfo? = null

    override fun initView(savedInstanceState: Bundle?) {
        PermissionUtils.permission(Manifest.permission.RECORD_AUDIO).request()
        // The activity requires a "userId" string extra, and initView throws if it is absent.
        userId = intent.getStringExtra("userId")!!

        // C2C conversation whose id is the staff user id, shared by the presenter and the layout.
        chatInfo = ChatInfo().apply {
            type = V2TIMConversation.V2TIM_C2C
            id = userId
        }
        presenter = C2CChatPresenter()
        presenter.initListener()
        val view = getMViewBind()
        // The kit's own title bar is hidden, and layoutTitle supplies the back button and the
        // title filled in from the inquiry detail.
        view.chatLayout.titleBar.visibility = View.GONE
        view.layoutTitle.commonBack.setOnClickListener {
            finish()
        }
        // The input and message restyling below runs after initDefault and after the presenter and
        // chat info are attached.
        view.chatLayout.initDefault()
        view.chatLayout.setPresenter(presenter)
        presenter.setChatInfo(chatInfo)
        view.chatLayout.setChatInfo(chatInfo)
        view.chatLayout.inputLayout.disableSendFileAction(true)
        view.chatLayout.inputLayout.findViewById<Button>(R.id.chat_voice_input)
            .setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        view.chatLayout.inputLayout.findViewById<Button>(R.id.send_btn).apply {
            setPadding(0, 0, 0, 0)
            // Padding is cleared and the width set to 50dp converted to pixels, so the send button
            // keeps a fixed width.
            val params = layoutParams
            params.width = ConvertUtils.dp2px(50f)
            layoutParams = params
        }
        view.chatLayout.inputLayout.findViewById<ImageView>(R.id.face_btn).visibility = View.GONE
        // The literal has full alpha and does not fit in Int, so Kotlin types it as Long and
        // toInt() is needed for the ARGB colour.
        view.chatLayout.messageLayout.background = ColorDrawable(0xFFF5F5FA.toInt())
        view.chatLayout.messageLayout.leftBubble =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_left_bubble, null)
        view.chatLayout.messageLayout.rightBubble =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_right_bubble, null)
        view.chatLayout.messageLayout.avatarRadius = AdaptScreenUtils.pt2Px(20.5f)
        view.chatLayout.messageLayout.leftChatContentFontColor =
            ResourcesCompat.getColor(resources, R.color.dark_text, null)
        view.chatLayout.messageLayout.rightChatContentFontColor =
            ResourcesCompat.getColor(resources, R.color.white, null)

        view.chatLayout.messageLayout.setOnItemClickListener(object : OnItemClickListener {
            override fun onMessageClick(view: View?, position: Int, msg: TUIMessageBean?) {
                // Every tap starts with the access token and staff id; the card-specific keys are
                // added below.
                var params = Arguments.createMap()
                params.putString(
                    "token",
                    BaseCache.getInstance().accessToken
                )
                params.putString(
                    "staffImUserId",
                    userId
                )
                // Only EMR and prescription cards add a url; the address card and any other
                // message type add nothing, so the check below does nothing for them.
                when (msg) {
                    is CustomEMRMessageBean -> {
                        params.putString(
                            "title",
                            "电子病历"
                        )
                        params.putString(
                            "url",
                            "/#/pages/package-D/pages/caseDetails/index"
                        )
                        // The safe-call chain yields null when emrInfo or its parameters are
                        // missing.
                        params.putString(
                            "medicalServiceRecordId",
                            msg.emrInfo?.parameters?.medicalServiceRecordId
                        )
                    }
                    is CustomSendAddressMessageBean -> {

                    }
                    is CustomPrescriptionMessageBean -> {
                        params.putString(
                            "title",
                            "电子处方"
                        )
                        // The record id is also put into the url's query; if the chain is null,
                        // string interpolation writes the text "null" there.
                        params.putString(
                            "url",
                            "/#/pages/package-D/pages/electronRecipe/index?medicalServiceRecordId=${msg.prescriptionInfo?.parameters?.medicalServiceRecordId}"
                        )
                        params.putString(
                            "medicalServiceRecordId",
                            msg.prescriptionInfo?.parameters?.medicalServiceRecordId
                        )
                    }

                }
                // url is checked before route, so a map holding both opens the web event. Example:
                // an EMR tap sets url, so openWebEvent fires and then MainActivity is started.
                if (params.hasKey("url")) {
                    AppJSModuleEvent.openWebEvent(params)
                    startActivity(Intent(this@InquiryChatActivity, MainActivity::class.java))
                } else if (params.hasKey("route")) {
                    AppJSModuleEvent.gotoRouteEvent(params)
                    startActivity(Intent(this@InquiryChatActivity, MainActivity::class.java))
                }
            }

            override fun onMessageLongClick(view: View, position: Int, message: TUIMessageBean) {
            }

            override fun onUserIconClick(view: View, position: Int, message: TUIMessageBean) {
                ToastUtils.showLong("onUserIconClick")
            }

            override fun onUserIconLongClick(view: View, position: Int, message: TUIMessageBean) {
            }

            override fun onReEditRevokeMessage(view: View?, position: Int, messageInfo: TUIMessageBean?) {
            }

            override fun onRecallClick(view: View?, position: Int, messageInfo: TUIMessageBean?) {
            }
        })

        // The result arrives through inquiryDetailItemResult, which is observed in createObserver.
        requestInquiryViewModel.getLastInquiry(userId)
    }

    override fun createObserver() {
        requestInquiryViewModel.inquiryDetailItemResult.observe(this) {
            val view = getMViewBind()
            view.layoutTitle.commonTitle.text = it.staffInfo?.staffName
            view.tvStatu.text = it.serviceStatusDesc
            // 问诊已结束，不允许发送消息
            if (it.serviceStatus != InquiryDetailItem.ServiceStatus.iNSERVICE) {
                // Any status other than in-service hides the timer. Only a finished inquiry also
                // replaces the status text and hides the input bar, so another status keeps its
                // own description and the input.
                if (it.serviceStatus == InquiryDetailItem.ServiceStatus.fINISHED) {
                    view.tvStatu.text = "已完成"
                }
                view.tvTime.visibility = View.GONE
                view.tvTimeSuffix.visibility = View.GONE
                if (it.serviceStatus == InquiryDetailItem.ServiceStatus.fINISHED) {
                    view.chatLayout.inputLayout.visibility = View.GONE
                }
            }
        }
        // Confirm-address flow: the message is cached, then a check runs for its record id, and
        // the observer below acts on the result.
        LiveEventBus.get<SendAddressCustomMessage>(EventConstants.CONFIRM_ADDRESS)
            .observe(this) {
                // Cached because the check result carries no message, and the observer below reads
                // its delivery type and ids from here.
                requestInquiryViewModel.sendAddressCustomMessage = it
                requestInquiryViewModel.beforeConfirmAddress(it.parameters.medicalServiceRecordId)
            }
        requestInquiryViewModel.beforeConfirmAddress.observe(this) {
            // Only a result of exactly true proceeds; false or null does nothing.
            if (it == true) {
                requestInquiryViewModel.sendAddressCustomMessage?.let { sendAddressCustomMessage ->
                    val deliveryType = sendAddressCustomMessage.info.deliveryType
                    val parameters = sendAddressCustomMessage.parameters
                    requestInquiryViewModel.confirmAddressUsing(
                        parameters.medicalServiceRecordId,
                        parameters.deliveryAddressId,
                        deliveryType
                    )
                }
            }
        }
        // Modify-address flow: the bean is always cached, but the check starts only when every
        // level of the record-id chain is present.
        LiveEventBus.get<CustomSendAddressMessageBean>(EventConstants.MODIFY_ADDRESS)
            .observe(this) {
                requestInquiryViewModel.customSendAddressMessageBean = it
                it.sendAddressCustomData?.parameters?.medicalServiceRecordId?.let { medicalServiceRecordId ->
                    requestInquiryViewModel.beforeGotoConfirmAddress(medicalServiceRecordId)
                }
            }
        requestInquiryViewModel.beforeGotoConfirmAddress.observe(this) {
            // Writes the check result to standard output.
            println("确认地址卡片的查询结果: ${it}")
            if (it == true) {
                requestInquiryViewModel.customSendAddressMessageBean?.let { customSendAddressMessageBean ->
                    var params = Arguments.createMap()
                    params.putString(
                        "token",
                        BaseCache.getInstance().accessToken
                    )
                    params.putString(
                        "staffImUserId",
                        userId
                    )
                    params.putString(
                        "title",
                        "确认收货地址"
                    )
                    params.putString(
                        "route",
                        "IMUserReceiveAddress"
                    )
                    params.putString(
                        "deliveryType",
                        customSendAddressMessageBean.sendAddressCustomData?.info?.deliveryType
                    )
                    params.putString(
                        "medicalServiceRecordId",
                        customSendAddressMessageBean.sendAddressCustomData?.parameters?.medicalServiceRecordId
                    )
                    AppJSModuleEvent.gotoRouteEvent(params)
                    startActivity(Intent(this@InquiryChatActivity, MainActivity::class.java))
                }
            }
        }
    }
}
