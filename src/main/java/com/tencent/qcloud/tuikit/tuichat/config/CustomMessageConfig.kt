/*
 * MainApplication.onCreate calls register after the utilities and the key-value store are set up
 * and before the WeChat config thread starts, so the chat knows these types before any chat screen
 * is shown. The bean and holder are handed over as classes, and the chat service builds them
 * itself when a message arrives.
 */
package com.tencent.qcloud.tuikit.tuichat.config

import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.enums.CustomMessageType
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomConfirmAddressMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomDiagnosisMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomEMRMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomPrescriptionMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomSendAddressMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.custom.CustomConfirmAddressMessageHolder
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.custom.CustomDiagnosisMessageHolder
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.custom.CustomEMRMessageHolder
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.custom.CustomPrescriptionMessageHolder
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.custom.CustomSendAddressMessageHolder

/**
 * Registers the custom message types with the chat: each code with the bean that parses it and
 * the holder that shows it. Runs once at start.
 */
object CustomMessageConfig {
    /**
     * JvmStatic lets Java call CustomMessageConfig.register() directly, as MainApplication does,
     * without going through INSTANCE.
     */
    @JvmStatic
    fun register() {
        // Each code comes from CustomMessageType; a message whose businessID matches none of these
        // five gets none of these beans or holders.
        TUIChatService.addCustomMessageType(CustomMessageType.DIAGNOSIS.code, CustomDiagnosisMessageBean::class.java, CustomDiagnosisMessageHolder::class.java)
        TUIChatService.addCustomMessageType(CustomMessageType.PRESCRIPTION.code, CustomPrescriptionMessageBean::class.java, CustomPrescriptionMessageHolder::class.java)
        // EMR cards parse into CustomEMRMessageBean, whose emrInfo CustomEMRMessageHolder reads to
        // draw the patient line.
        TUIChatService.addCustomMessageType(CustomMessageType.EMR.code, CustomEMRMessageBean::class.java, CustomEMRMessageHolder::class.java)
        TUIChatService.addCustomMessageType(CustomMessageType.SEND_ADDRESS.code, CustomSendAddressMessageBean::class.java, CustomSendAddressMessageHolder::class.java)
        TUIChatService.addCustomMessageType(CustomMessageType.CONFIRM_ADDRESS.code, CustomConfirmAddressMessageBean::class.java, CustomConfirmAddressMessageHolder::class.java)
    }
}
