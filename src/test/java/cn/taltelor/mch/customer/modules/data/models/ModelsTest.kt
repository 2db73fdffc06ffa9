package cn.taltelor.mch.customer.modules.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class ModelsTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    private val inquiry = InquiryDetailItem(
        medicalServiceRecordId = "R1002",
        serviceStatus = InquiryDetailItem.ServiceStatus.iNSERVICE,
        serviceStatusDesc = "问诊中",
        imageUrls = listOf("http://127.0.0.1/1.jpg", "http://127.0.0.1/2.jpg"),
        staffInfo = InquiryStaffInfo(staffImUserId = "doctor_li", staffName = "李医生"),
        serviceItemList = listOf(ServiceItem("S1", "图文问诊", 1000)),
        timelineInfos = listOf(InquiryTimelineInfo(InquiryTimelineInfo.Phase.values()[0], "下单", "2026-12-15 14:00:00")),
        medicalPatientReceivingAddressId = 7L,
        haveMedicalRecord = true,
    )

    @Test
    fun serverJsonMapsOntoTheModel() {
        val json = """{"medicalServiceRecordId":"R1002","serviceStatus":"IN_SERVICE","serviceStatusDesc":"问诊中",
            "imageUrls":["http://127.0.0.1/1.jpg","http://127.0.0.1/2.jpg"],
            "staffInfo":{"staffImUserId":"doctor_li","staffName":"李医生"},
            "serviceItemList":[{"itemCode":"S1","itemName":"图文问诊","price":1000}],
            "timelineInfos":[{"phase":"${InquiryTimelineInfo.Phase.values()[0].value}","phaseName":"下单","timing":"2026-12-15 14:00:00"}],
            "medicalPatientReceivingAddressId":7,"haveMedicalRecord":true}"""
        assertEquals(inquiry, Gson().fromJson(json, InquiryDetailItem::class.java))
    }

    @Test
    fun parcelablesSurviveAParcelRoundTrip() {
        assertEquals(inquiry, roundTrip(inquiry, InquiryDetailItem.CREATOR))

        val organization = QueryOrganizationResponse(
            address = AddressInfo("北京市朝阳区"),
            createdTime = OffsetDateTime.parse("2026-12-01T10:00:00+08:00"),
            enabled = false,
            lawPerson = LawPerson("L1", "张三"),
            level = QueryOrganizationResponse.Level.tHREE,
            organizationAttachments = listOf(QueryCertificateFileResponse(fileNumber = "F1", files = listOf(AttachmentFile("http://127.0.0.1/f.pdf")))),
            name = "互联网医院",
        )
        assertEquals(organization, roundTrip(organization, QueryOrganizationResponse.CREATOR))

        val prescription = PrescriptionDetailItem(MedicalAdvice(doseAmount = "1片", medicationDays = 3), MedicineDetail(medicineName = "布洛芬"), "P1")
        assertEquals(prescription, roundTrip(prescription, PrescriptionDetailItem.CREATOR))

        // FamilyMemberCustomerData is @Parcelize.
        val family = PageResultFamilyMemberCustomerData(
            currPage = "1",
            data = listOf(FamilyMemberCustomerData(age = 30, gender = FamilyMemberCustomerData.Gender.values()[0], name = "王五")),
        )
        assertEquals(family, roundTrip(family, PageResultFamilyMemberCustomerData.CREATOR))
    }
}
