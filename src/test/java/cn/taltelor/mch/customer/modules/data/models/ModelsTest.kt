/*
 * Checks data models in two ways. One server-style JSON document parsed by Gson must equal a
 * hand-built InquiryDetailItem. Every Parcelable model class in the compiled output must also
 * write to a Parcel and read back equal, with no bytes left over. value and build fill models
 * reflectively. build picks the widest constructor and asks value for each parameter, and value
 * calls build again for nested Parcelable types, while counter and depth are shared across those
 * calls.
 */
package cn.taltelor.mch.customer.modules.data.models

import cn.taltelor.mch.customer.AppWithServer
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class ModelsTest : AppWithServer() {

    /**
     * The JSON below gives serviceStatus as "IN_SERVICE", so equality holds only if that string
     * maps onto the enum constant iNSERVICE.
     */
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
        // The phase is taken from the enum's own value rather than written out, so the JSON
        // follows whatever the first constant serializes as.
        val json = """{"medicalServiceRecordId":"R1002","serviceStatus":"IN_SERVICE","serviceStatusDesc":"问诊中",
            "imageUrls":["http://127.0.0.1/1.jpg","http://127.0.0.1/2.jpg"],
            "staffInfo":{"staffImUserId":"doctor_li","staffName":"李医生"},
            "serviceItemList":[{"itemCode":"S1","itemName":"图文问诊","price":1000}],
            "timelineInfos":[{"phase":"${InquiryTimelineInfo.Phase.values()[0].value}","phaseName":"下单","timing":"2026-12-15 14:00:00"}],
            "medicalPatientReceivingAddressId":7,"haveMedicalRecord":true}"""
        assertEquals(inquiry, Gson().fromJson(json, InquiryDetailItem::class.java))
    }

    /**
     * counter rises on every value call, so strings, numbers, dates and enum picks differ from
     * field to field. depth counts the build calls currently on the stack.
     */
    private var counter = 0
    private var depth = 0

    /**
     * Example: a String on the first call gives "s1". A Long on call 2 gives 10_000_000_002, which
     * lies outside Int range, so a Long written or read as an Int breaks the round trip.
     */
    private fun value(type: Type): Any? {
        counter++
        if (type is ParameterizedType) {
            val raw = type.rawType as Class<*>
            // Kotlin collection parameters such as List<out T> show up as wildcards, so the upper
            // bound is used to get a concrete element type.
            val args = type.actualTypeArguments.map { if (it is java.lang.reflect.WildcardType) it.upperBounds[0] else it }
            return when {
                // A model that nests itself (a tree) ends in empty lists.
                List::class.java.isAssignableFrom(raw) -> if (depth > 3) arrayListOf() else arrayListOf(value(args[0]), value(args[0]))
                // A map gets one entry whose key and value are each generated from the type
                // arguments.
                Map::class.java.isAssignableFrom(raw) -> linkedMapOf(value(args[0]) to value(args[1]))
                else -> error("no value for $type")
            }
        }
        val cls = type as Class<*>
        return when {
            cls == String::class.java -> "s$counter"
            // Both boxed and primitive classes are matched, since nullable Kotlin parameters
            // appear boxed and non-null ones primitive.
            cls == Int::class.javaObjectType || cls == Int::class.javaPrimitiveType -> counter
            cls == Long::class.javaObjectType || cls == Long::class.javaPrimitiveType -> counter.toLong() + 10_000_000_000L
            // Alternates by parity: odd calls give false and even calls give true.
            cls == Boolean::class.javaObjectType || cls == Boolean::class.javaPrimitiveType -> counter % 2 == 0
            cls == Double::class.javaObjectType || cls == Double::class.javaPrimitiveType -> counter + 0.5
            cls == Float::class.javaObjectType || cls == Float::class.javaPrimitiveType -> counter + 0.5f
            cls == OffsetDateTime::class.java -> OffsetDateTime.parse("2026-12-01T10:00:00+08:00").plusMinutes(counter.toLong())
            cls == LocalDate::class.java -> LocalDate.of(2026, 12, 1).plusDays(counter.toLong())
            // Picks a constant by counter modulo the number of constants, so different fields get
            // different constants.
            cls.isEnum -> cls.enumConstants.let { it[counter % it.size] }
            cls == Any::class.java -> "any$counter"
            // A nested model is built in turn, which raises depth.
            Parcelable::class.java.isAssignableFrom(cls) -> build(cls)
            else -> error("no value for $cls")
        }
    }

    private fun build(cls: Class<*>): Any {
        // Skips synthetic constructors, the default-argument bridge taking
        // DefaultConstructorMarker and the one reading a Parcel, then takes the one with the most
        // parameters. If none remain, the !! throws, and the test's catch reports that model as
        // broken.
        val constructor = cls.declaredConstructors.filter { !it.isSynthetic && it.parameterTypes.none { p -> p.name.endsWith("DefaultConstructorMarker") || p == Parcel::class.java } }
            .maxByOrNull { it.parameterCount }!!
        // Lets private constructors be called too.
        constructor.isAccessible = true
        // The finally restores depth even when a constructor throws, so one failing model does not
        // leave depth raised for the next.
        depth++
        try {
            return constructor.newInstance(*constructor.genericParameterTypes.map { value(it) }.toTypedArray())
        } finally {
            depth--
        }
    }

    @Test
    fun everyModelSurvivesAParcelRoundTrip() {
        // Model classes are listed from the compiled output directory relative to the working
        // directory. Names holding '$' (nested or generated classes) are dropped, and the rest are
        // sorted for a stable order.
        val classes = File("target/classes/cn/taltelor/mch/customer/modules/data/models").list()!!
            .filter { it.endsWith(".class") && '$' !in it }.sorted()
            .map { Class.forName("cn.taltelor.mch.customer.modules.data.models." + it.removeSuffix(".class")) }
            .filter { Parcelable::class.java.isAssignableFrom(it) }
        // Each model filled in, and (where every field has a default) with its defaults, mostly nulls.
        val models = classes.map { it to { build(it) } } +
            classes.filter { cls -> cls.declaredConstructors.any { it.parameterCount == 0 } }.map { it to { it.getDeclaredConstructor().newInstance() } }
        // Each model becomes null on success or one line of description on failure. The factories
        // run inside the try, so a construction error is reported for that model instead of
        // stopping the test.
        val broken = models.mapNotNull { (cls, make) ->
            try {
                val model = make() as Parcelable
                val parcel = Parcel.obtain()
                model.writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                // The read-back uses the class's public static CREATOR, as Parcelable requires.
                val back = (cls.getField("CREATOR").get(null) as Parcelable.Creator<*>).createFromParcel(parcel)
                // Must be zero, meaning the reader consumed exactly what writeToParcel wrote.
                val left = parcel.dataAvail()
                parcel.recycle()
                if (back == model && left == 0) null else "${cls.simpleName}: $model -> $back (left $left)"
            } catch (e: Throwable) {
                "${cls.simpleName}: $e"
            }
        }
        // Comparing the joined text to an empty result shows every failing model in a single
        // assertion message.
        assertEquals("", broken.joinToString("\n"))
    }
}
