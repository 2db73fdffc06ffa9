/*
 * Stand-in for the clinic's server: a small HTTP server on 127.0.0.1 that keeps its data in
 * memory, seeded from clinic-server-data.json, and answers what the app calls in the server's
 * envelope ({"success", "code", "message", "context"}).
 */
package clinic.server

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

object ClinicServer {
    /** The server's data; tests may change it. */
    lateinit var data: JsonObject
        private set
    private var server: HttpServer? = null

    /** Starts the server on the port of the given address (once), with its seed data. */
    @Synchronized
    fun start(address: String) {
        reset()
        if (server != null) return
        server = HttpServer.create(InetSocketAddress("127.0.0.1", java.net.URI(address).port), 0).apply {
            createContext("/") { exchange ->
                try {
                    answer(exchange)
                } finally {
                    exchange.close()
                }
            }
            start()
        }
    }

    @Synchronized
    fun reset() {
        val seed = ClinicServer::class.java.getResourceAsStream("/clinic-server-data.json")!!.reader(Charsets.UTF_8)
        data = JsonParser.parseReader(seed).asJsonObject
    }

    private fun answer(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body = synchronized(this) {
            when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
                "GET /third/share/weChat/APP" -> ok(data.getAsJsonObject("weChat").get("APP"))
                "GET /inquiry/customer/lastInquiry" -> lastInquiry(query["staffImUserId"])
                    ?.let { ok(it) } ?: error(404, "no inquiry with this doctor")
                "GET /inquiry/customer/haveDoctorSendNewCard" -> record(query["medicalServiceRecordId"])
                    ?.let { ok(JsonPrimitive(!it.has("deliveryAddressId"))) } ?: error(404, "no such record")
                "PUT /inquiry/customer/confirmAddress" -> record(query["medicalServiceRecordId"])?.let {
                    it.addProperty("deliveryAddressId", query["deliveryAddressId"])
                    it.addProperty("deliveryType", query["deliveryType"])
                    ok(JsonPrimitive(true))
                } ?: error(404, "no such record")
                else -> error(404, "not found")
            }
        }
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun inquiries() = data.getAsJsonArray("inquiries").map { it.asJsonObject }

    /** The newest inquiry whose doctor has that IM user id. */
    private fun lastInquiry(staffImUserId: String?) = inquiries()
        .filter { it.getAsJsonObject("staffInfo").get("staffImUserId").asString == staffImUserId }
        .maxByOrNull { it.get("medicalServiceCreateTime").asString }

    private fun record(id: String?) = inquiries().firstOrNull { it.get("medicalServiceRecordId").asString == id }

    private fun ok(context: JsonElement?) = envelope(true, 200, "OK", context ?: JsonNull.INSTANCE)

    private fun error(code: Int, message: String) = envelope(false, code, message, JsonNull.INSTANCE)

    private fun envelope(success: Boolean, code: Int, message: String, context: JsonElement) = JsonObject().apply {
        addProperty("success", success)
        addProperty("code", code)
        addProperty("message", message)
        add("context", context)
    }
}
