/*
 * Tests the custom cards a doctor sends as IM custom messages: pre-diagnosis info, prescription,
 * medical record, and the send and confirm address cards. address and card build the payload and
 * the message. chatWith logs the patient in, has a doctor client send the cards, then opens the
 * chat and waits until every card has a row. CustomCardsTest checks rendered text,
 * conversation-list labels, labels kept for malformed payloads, the photo viewer and the JS events
 * a tap sends. AddressFlowTest drives the address card's choice, confirm and modify buttons
 * against ClinicServer data.
 */
package cn.taltelor.mch.customer.modules.func.inquiry.ui

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.taltelor.mch.customer.MainActivity
import cn.taltelor.mch.customer.R
import cn.taltelor.mch.customer.ServerConfig
import cn.taltelor.mch.customer.imClient
import cn.taltelor.mch.customer.jsEvents
import cn.taltelor.mch.customer.rows
import cn.taltelor.mch.customer.send
import cn.taltelor.mch.customer.texts
import cn.taltelor.mch.customer.waitUntil
import com.facebook.react.bridge.ReadableMap
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomConfirmAddressMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomDiagnosisMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomEMRMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomPrescriptionMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.custom.CustomSendAddressMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import clinic.server.ClinicServer
import cn.taltelor.mch.customer.modules.network.apiService
import kotlinx.coroutines.runBlocking

/**
 * deliveryAddressId is written only when addressId is non-null. For example,
 * address("SendAddressInfo", "R2001", null, "") ends its parameters with medicalServiceRecordId
 * alone, giving a card without an address id.
 */
private fun address(type: String, recordId: String, addressId: String?, deliveryType: String) =
    """{"businessID":"$type","data":{"info":{"consigneeName":"张三","consigneeNumber":"13800000000",
    "deliveryAddress":"北京市朝阳区建国路1号","deliveryType":"$deliveryType"},
    "parameters":{"medicalServiceRecordId":"$recordId"${addressId?.let { ",\"deliveryAddressId\":\"$it\"" } ?: ""}}}}"""

/**
 * Wraps the JSON bytes in an IM custom message, which any doctor client can then send.
 */
private fun card(json: String) = V2TIMManager.getInstance().createCustomMessage(json.toByteArray())

@RunWith(RobolectricTestRunner::class)
class CustomCardsTest : ChatScreens() {
    // The expected rows show this record as name, gender and age, for example "张三 | 女 | 28岁".
    private val patient = """{"patientName":"张三","patientGender":"FEMALE","patientAge":28}"""
    // The two image URLs give the card's photo list two items, checked below and opened in the
    // photo test.
    private val diagnosis = """{"businessID":"PreDiagnosisInfo","data":{"info":{"patientInfo":$patient,"symptomDescription":"咳嗽三天",
        "imageUrls":["${ServerConfig.HOST}/files/1.jpg","${ServerConfig.HOST}/files/2.jpg"],
        "drugData":[{"drugName":"阿莫西林"},{"drugName":"布洛芬"}]}}}"""
    private val prescription = """{"businessID":"PrescriptionInfo","data":{"info":{"patientInfo":$patient,"pushTime":"2026-12-16 10:20:30",
        "prescriptionCreateTime":"2026-12-16 10:00:00","staffInfo":{"staffName":"李医生","departmentName":"内科"}},
        "parameters":{"medicalServiceRecordId":"R1002"}}}"""
    // Unlike the other cards, patientInfo sits directly under data rather than under data.info.
    private val emr = """{"businessID":"MedicalRecordInfo","data":{"patientInfo":{"patientName":"李四","patientGender":"MALE","patientAge":40},
        "parameters":{"medicalServiceRecordId":"R1002"}}}"""

    /** The doctor sends the cards; the patient opens the chat and sees them. */
    private fun chatWith(doctorImUserId: String, vararg cards: String): InquiryChatActivity {
        bridge.login("token-cards", "patient_cards", "")
        val doctor = imClient(doctorImUserId)
        // The cards are sent before the chat opens; the wait that follows needs exactly one row
        // per card.
        for (json in cards) doctor.send(card(json), "patient_cards")
        return openChat(doctorImUserId).also { chat -> waitUntil { chat.messageRows().size == cards.size } }
    }

    @Test
    fun eachCardShowsItsData() {
        // The confirm card carries deliveryType "O2O", and its row is expected to show the
        // same-city option checked. The send card's empty type still shows both options along with
        // the modify and confirm buttons.
        val chat = chatWith("doctor_cards", diagnosis, prescription, emr,
            address("SendAddressInfo", "R1002", "A88", ""), address("ConfirmAddressNotification", "R1002", "A88", "O2O"))
        val rows = chat.messageRows()
        // Rows follow sending order, so rows[0] is the pre-diagnosis card, which lists its drugs
        // joined by "、".
        assertEquals(listOf("诊前信息", "张三 | 女 | 28岁", "咳嗽三天", "用药：", "阿莫西林、布洛芬"), rows[0].texts())
        assertEquals(2, rows[0].findViewById<RecyclerView>(R.id.rv_photo).adapter!!.itemCount)
        assertEquals(listOf("电子处方", "张三（就诊人）", "2026-12-16", "李医生(内科)"), rows[1].texts())
        assertEquals(listOf("电子病历", "李四 | 男 | 40岁"), rows[2].texts())
        // Only the send card shows the modify and confirm buttons; the confirm card in rows[4]
        // shows the address without them.
        assertEquals(listOf("请确认收货地址", "张三", "13800000000", "北京市朝阳区建国路1号", "快递", "同城配送", "修改地址", "确认地址"), rows[3].texts())
        assertEquals(listOf("已确认收货地址", "张三", "13800000000", "北京市朝阳区建国路1号", "快递", "同城配送"), rows[4].texts())
        assertTrue(rows[4].findViewById<RadioButton>(R.id.rb_same_city).isChecked)
    }

    @Test
    fun theConversationListShowsEachCardsDisplayString() {
        bridge.login("token-cards", "patient_labels", "")
        val cards = listOf(diagnosis, prescription, emr, address("SendAddressInfo", "R1002", "A88", ""), address("ConfirmAddressNotification", "R1002", "A88", "B2C"))
        // Each card comes from a different doctor, so each becomes its own conversation row.
        cards.forEachIndexed { i, json -> imClient("doctor_label_$i").send(card(json), "patient_labels") }
        val list = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val rows = ((list.supportFragmentManager.fragments.single() as MessageFragment).mViewBind.conversationLayout.conversationList.getChildAt(0) as RecyclerView).rows()
        // Conversations are listed newest first, so the labels come in reverse sending order.
        // texts()[1] is each row's second text, the card's display label.
        assertEquals(listOf("[已确认收货地址]", "[待确认收货地址]", "[电子病历]", "[电子处方]", "[诊前信息]"), rows.map { it.texts()[1] })
    }

    @Test
    fun malformedPayloadsKeepNoDataButTheirLabel() {
        // Two bad payloads: text that is not JSON, and valid JSON whose data is a string instead
        // of an object. Each bean must keep its data null while getExtra still gives its fixed
        // label.
        for (payload in listOf("{not json", """{"businessID":"PreDiagnosisInfo","data":"oops"}""")) {
            // onProcessMessage is called directly on fresh beans, with no chat screen involved.
            val diagnosis = CustomDiagnosisMessageBean().apply { onProcessMessage(card(payload)) }
            val prescription = CustomPrescriptionMessageBean().apply { onProcessMessage(card(payload)) }
            val emr = CustomEMRMessageBean().apply { onProcessMessage(card(payload)) }
            val send = CustomSendAddressMessageBean().apply { onProcessMessage(card(payload)) }
            val confirm = CustomConfirmAddressMessageBean().apply { onProcessMessage(card(payload)) }
            assertNull(diagnosis.inquiryInfoCardData)
            assertNull(prescription.prescriptionInfo)
            assertNull(emr.emrInfo)
            assertNull(send.sendAddressCustomData)
            assertNull(confirm.sendAddressCustomData)
            assertEquals(listOf("[诊前信息]", "[电子处方]", "[电子病历]", "【待确认收货地址】", "[已确认收货地址]"),
                listOf(diagnosis, prescription, emr, send, confirm).map(TUIMessageBean::getExtra))
        }
    }

    @Test
    fun aTappedPhotoOpensTheViewerAtThatPhoto() {
        val photos = chatWith("doctor_photos", diagnosis).messageRows()[0].findViewById<RecyclerView>(R.id.rv_photo)
        // Tapping the second photo opens a dialog whose counter reads "2/2": the position counted
        // from 1, out of the total.
        photos.rows()[1].performClick()
        assertEquals(listOf("2/2"), ShadowDialog.getLatestDialog().window!!.decorView.texts())
    }

    @Test
    fun tappingARecordCardOpensItsPageInJs() {
        val web = jsEvents("openWebEvent")
        val chat = chatWith("doctor_records", emr, prescription)
        // The first child of each row, the card content, is tapped in row order: the medical
        // record first, then the prescription.
        for (row in chat.messageRows()) (row as android.view.ViewGroup).getChildAt(0).performClick()

        // web holds the "openWebEvent" payloads in tap order, so they destructure as record then
        // prescription.
        val (record, recipe) = web.map { it as ReadableMap }
        // The record event carries the login token and the doctor's IM id besides its title, URL
        // and record id.
        assertEquals(listOf("电子病历", "/#/pages/package-D/pages/caseDetails/index", "token-cards", "doctor_records", "R1002"),
            listOf("title", "url", "token", "staffImUserId", "medicalServiceRecordId").map(record::getString))
        // The prescription URL carries the record id as a query parameter.
        assertEquals(listOf("电子处方", "/#/pages/package-D/pages/electronRecipe/index?medicalServiceRecordId=R1002", "R1002"),
            listOf("title", "url", "medicalServiceRecordId").map(recipe::getString))
        // A tap also starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
    }
}

@RunWith(RobolectricTestRunner::class)
class AddressFlowTest : ChatScreens() {

    /**
     * Logs in patient_address, has the doctor send one send-address card for the record and an
     * optional address id, opens the chat, waits for that single row and returns its view.
     */
    private fun sendAddressCard(doctorImUserId: String, recordId: String, addressId: String?): View {
        bridge.login("token-address", "patient_address", "")
        imClient(doctorImUserId).send(card(address("SendAddressInfo", recordId, addressId, "")), "patient_address")
        val chat = openChat(doctorImUserId)
        waitUntil { chat.messageRows().size == 1 }
        return chat.messageRows()[0]
    }

    /**
     * Reads the inquiry with this id from ClinicServer's data. single fails if the id is absent or
     * appears twice.
     */
    private fun record(id: String) = ClinicServer.data.getAsJsonArray("inquiries").map { it.asJsonObject }
        .single { it.get("medicalServiceRecordId").asString == id }

    @Test
    fun confirmChecksThenConfirmsWithTheChosenType() {
        val card = sendAddressCard("doctor_confirm", "R1002", "A88")
        // Chooses the same-city option before confirming.
        card.findViewById<RadioButton>(R.id.rb_same_city).performClick()
        // A message that arrives after the choice leaves the card and its chosen type alone.
        imClient("doctor_confirm").send(V2TIMManager.getInstance().createTextMessage("请确认地址"), "patient_address")
        // The new text message must become a second row before the rebind, so the adapter holds
        // two items.
        val list = card.parent as RecyclerView
        waitUntil { list.rows().size == 2 }
        // Bound again (as when it scrolls back into view), the card keeps the choice it shows.
        (list.adapter as MessageAdapter).bindViewHolder(list.getChildViewHolder(card) as MessageContentHolder, 0)
        // Binding again must not reset the radio choice back to the card's original type.
        assertTrue(card.findViewById<RadioButton>(R.id.rb_same_city).isChecked)
        card.findViewById<View>(R.id.tv_confirm_address).performClick()
        // The server record gains deliveryType only once the confirm request lands, so it is
        // awaited.
        waitUntil { record("R1002").has("deliveryType") }
        assertEquals("A88", record("R1002").get("deliveryAddressId").asString)
        // The same-city choice goes to the server as "O2O", the same value that checked
        // rb_same_city in the card test.
        assertEquals("O2O", record("R1002").get("deliveryType").asString)

        // Once confirmed, the check answers false.
        assertEquals(false, runBlocking { apiService.haveDoctorSendNewCard("R1002") }.context)
    }

    @Test
    fun modifyChecksThenOpensTheAddressRoute() {
        val routes = jsEvents("gotoRouteEvent")
        // No address id is given, so the confirm click below must not reach the server.
        val card = sendAddressCard("doctor_modify", "R2001", null)
        // Without an address id, confirming does nothing.
        card.findViewById<View>(R.id.tv_confirm_address).performClick()
        // Modify posts a "gotoRouteEvent". The card's deliveryType was empty, yet the route
        // carries "B2C".
        card.findViewById<View>(R.id.tv_modify_address).performClick()
        waitUntil { routes.isNotEmpty() }
        val route = routes.single() as ReadableMap
        assertEquals(listOf("IMUserReceiveAddress", "确认收货地址", "B2C", "R2001", "token-address", "doctor_modify"),
            listOf("route", "title", "deliveryType", "medicalServiceRecordId", "token", "staffImUserId").map(route::getString))
        // The record has no deliveryType, so the earlier confirm click sent nothing.
        assertTrue(!record("R2001").has("deliveryType"))
    }

    @Test
    fun aReboundCardTakesTheStateOfItsNewMessage() {
        val confirms = mutableListOf<Any>()
        // confirms receives every "confirm_address" post, so each effective confirm click shows up
        // here.
        LiveEventBus.get<Any>("confirm_address").observeForever { confirms.add(it) }
        // The first card has address id A1. The second card, sent below for R2001, has none.
        val card = sendAddressCard("doctor_rebind", "R404", "A1")
        imClient("doctor_rebind").send(card(address("SendAddressInfo", "R2001", null, "")), "patient_address")
        val list = card.parent as RecyclerView
        waitUntil { list.rows().size == 2 }
        val holder = list.getChildViewHolder(card) as MessageContentHolder
        val confirm = card.findViewById<TextView>(R.id.tv_confirm_address)
        val modify = card.findViewById<TextView>(R.id.tv_modify_address)

        // The row is reused for the card without an address id: confirming does nothing.
        (list.adapter as MessageAdapter).bindViewHolder(holder, 1)
        // Bound to the id-less card at position 1, the same views must ignore a confirm tap.
        confirm.performClick()
        assertTrue(confirms.isEmpty())
        // Back on its own card, it looks and works as at first.
        (list.adapter as MessageAdapter).bindViewHolder(holder, 0)
        // Rebound to position 0, confirm has its drawable back and modify has no background and
        // dark text again.
        assertEquals(R.drawable.shape_bg_1eac5a_r14, shadowOf(confirm.background).createdFromResId)
        assertNull(modify.background)
        assertEquals(card.context.getColor(R.color.dark_text), modify.currentTextColor)
        confirm.performClick()
        // Exactly one post: it comes from this click, not from the one made while the row showed
        // the id-less card.
        assertEquals(1, confirms.size)
    }

    @Test
    fun aFailingCheckShowsItsToast() {
        // For record R404 the check made before modifying fails, and the card shows the "地址已确认"
        // toast instead of a route.
        val card = sendAddressCard("doctor_unknown", "R404", "A1")
        card.findViewById<View>(R.id.tv_modify_address).performClick()
        waitUntil { ShadowToast.getLatestToast()?.view?.texts() == listOf("地址已确认") }
    }
}
