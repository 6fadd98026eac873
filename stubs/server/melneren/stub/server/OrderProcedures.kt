/*
 * Order procedures of the stand-in server (order part): wda_Driver_BaechaConfirm (the driver's confirm of an admin's
 * request or assignment; 507 when the order is no longer the driver's, 508 when it is no longer requested/assigned),
 * the order's photos (wda_OrderImage_List/_ObjSave/_ObjDel, kept per order under "images" in the server's order rows;
 * DoneReq's photo check reads them), the order detail's
 * other calls (wda_SendCashToShop2 moves the driver's points to a shop of one of the driver's orders, kept under the
 * server's "shop_points"; wda_Order_ChangeAddress2 changes the arrival of the driver's order; wda_Order_ExtraInfoGet
 * gives the plan times: pickup at receipt + the shop's request time, done after the ride at 250 m a minute; POST
 * legacy/address searches the seed's "addresses" by the keyword) and the socket push of a changed order to its driver
 * (1201 OrderAssign, in the field order of the app's socket/Packet.kt), which the real server sends after each state
 * change; without it the app's local order keeps its old state.
 */
package melneren.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import melneren.stub.server.StubServer.Companion.arr
import melneren.stub.server.StubServer.Companion.fail
import melneren.stub.server.StubServer.Companion.long
import melneren.stub.server.StubServer.Companion.obj
import melneren.stub.server.StubServer.Companion.ok
import melneren.stub.server.StubServer.Companion.q
import melneren.stub.server.StubServer.Companion.str
import okhttp3.mockwebserver.RecordedRequest
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object OrderProcedures {
    fun answer(server: StubServer, pr: String, r: RecordedRequest, d: JsonObject, c: JsonObject): JsonElement? {
        val order = { server.order(q(r, "order_id")?.toLongOrNull() ?: 0)?.takeIf { server.visible(it, d, c) } }
        return when (pr) {
            "wda_OrderImage_List" -> order()?.let { o -> JsonArray().apply { o.arr("images").forEach { add(it) } } } ?: fail("오더를 찾을 수 없습니다.", -2)
            "wda_OrderImage_ObjSave" -> order()?.let { o ->
                o.arr("images").add(JsonObject().apply {
                    addProperty("image_hash", q(r, "image_hash").orEmpty()); addProperty("image_type", q(r, "image_type")?.toIntOrNull() ?: 0)
                    addProperty("description", q(r, "description").orEmpty()); addProperty("reg_user_name", d.str("driver_name"))
                    addProperty("updated_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
                })
                ok("저장되었습니다.")
            } ?: fail("오더를 찾을 수 없습니다.", -2)
            "wda_OrderImage_ObjDel" -> order()?.let { o ->
                val images = o.arr("images")
                images.firstOrNull { it.asJsonObject.str("image_hash") == q(r, "image_hash") }?.let { images.remove(it); ok("삭제되었습니다.") } ?: fail("사진이 없습니다.")
            } ?: fail("오더를 찾을 수 없습니다.", -2)
            // the driver's answer to an admin's request or assignment: 507 once the admin has taken the order away, 508 once it left those states
            "wda_Driver_BaechaConfirm" -> server.order(q(r, "order_id")?.toLongOrNull() ?: 0)?.let { o ->
                when {
                    o.long("driver_id") != d.long("driver_key") -> fail("해당 오더는 배정 권한이 박탈된 상태입니다.", 507)
                    o.long("state_cd").toInt() !in StubServer.ASSIGN_REQUESTED..StubServer.ASSIGN -> fail("오더 상태가 변경되어 요청을 진행할 수 없습니다.", 508)
                    else -> { o.addProperty("driver_order_flag", o.long("driver_order_flag") or (q(r, "driver_order_flag")?.toLongOrNull() ?: 0)); ok("확인되었습니다.") }
                }
            } ?: fail("오더를 찾을 수 없습니다.", -2)
            "wda_SendCashToShop2" -> {
                val shop = q(r, "shop_id")?.toLongOrNull() ?: 0
                val amount = q(r, "request_amount")?.toLongOrNull() ?: 0
                when {
                    server.orders.none { it.long("shop_id") == shop && it.long("driver_id") == d.long("driver_key") } -> fail("배차된 오더의 가맹점이 아닙니다.")
                    amount <= 0 -> fail("송금할 금액을 입력해주세요.")
                    amount > d.long("remain_point_amount") -> fail("잔액이 부족합니다.")
                    else -> {
                        d.addProperty("remain_point_amount", d.long("remain_point_amount") - amount)
                        val points = server.seed.obj("shop_points") ?: JsonObject().also { server.seed.add("shop_points", it) }
                        points.addProperty("$shop", points.long("$shop") + amount)
                        ok("송금되었습니다.")
                    }
                }
            }
            "wda_Order_ChangeAddress2" -> own(server, r, d)?.let { o ->
                mapOf("locate_name" to "arv_locate_name", "address" to "arv_locate_address", "road_address" to "arv_locate_alternative_address",
                    "arv_locate_memo" to "arv_locate_memo").forEach { (p, k) -> o.addProperty(k, q(r, p).orEmpty()) }
                o.addProperty("arv_locate_crypt_x", q(r, "lon")?.toDoubleOrNull() ?: 0.0); o.addProperty("arv_locate_crypt_y", q(r, "lat")?.toDoubleOrNull() ?: 0.0)
                o.addProperty("upd_datetime", System.currentTimeMillis())
                pushSoon(server, o, d.long("driver_key"))
                ok("도착지가 변경되었습니다.")
            } ?: fail("배차된 오더가 아닙니다.", -2)
            "wda_Order_ExtraInfoGet" -> own(server, r, d)?.let { o ->
                val hm = DateTimeFormatter.ofPattern("HH:mm")
                val pickup = Instant.ofEpochSecond(o.long("date_2_ticks_sec") + o.long("shop_request_time") * 60).atZone(SEOUL)
                JsonObject().apply {
                    addProperty("pickup_plan_datetime", pickup.format(hm))
                    addProperty("done_plan_datetime", pickup.plusMinutes(o.long("order_distance") / 250 + 1).format(hm))
                }
            } ?: fail("배차된 오더가 아닙니다.", -2)
            else -> null
        }
    }

    private fun own(server: StubServer, r: RecordedRequest, d: JsonObject) =
        server.order(q(r, "order_id")?.toLongOrNull() ?: 0)?.takeIf { it.long("driver_id") == d.long("driver_key") }

    /** POST legacy/address: the seed's "addresses" whose name or addresses hold the keyword (JSON body search_text). */
    fun searchAddress(server: StubServer, r: RecordedRequest): JsonElement {
        if (server.sessions[r.getHeader("__lk").orEmpty()] == null) return fail("로그인 정보가 없습니다. 다시 로그인해주세요.", -99)
        val text = JsonParser.parseString(r.body.readUtf8()).asJsonObject.str("search_text").trim()
        if (text.length < 2) return fail("검색어를 2자 이상 입력해주세요.")
        return JsonArray().apply {
            server.seed.arr("addresses").map { it.asJsonObject }
                .filter { a -> listOf("name", "address", "road_address").any { a.str(it).contains(text) } }.forEach { add(it) }
        }
    }

    private val SEOUL = ZoneId.of("Asia/Seoul")

    /** [push] a moment later, after the HTTP reply, as the real server broadcasts a change once it has answered. */
    fun pushSoon(server: StubServer, o: JsonObject, driverKey: Long) {
        val row = o.deepCopy()
        Thread({ Thread.sleep(200); push(server, row, driverKey) }, "stub-order-push").apply { isDaemon = true }.start()
    }

    /** Sends [o] as it now is (1201 OrderAssign, or [cmd] 1101 OrderAdd) to the socket clients logged in as [driverKey]. */
    fun push(server: StubServer, o: JsonObject, driverKey: Long, cmd: Int = 1201) {
        val b = ByteBuffer.allocate(8192).order(ByteOrder.LITTLE_ENDIAN)
        b.position(8)
        fun i(k: String) { b.putInt(o.long(k).toInt()) }
        fun s(k: String) { val v = o.str(k).toByteArray(Charsets.UTF_8); b.putInt(v.size); b.put(v) }
        fun z(n: Int = 1) = repeat(n) { b.putInt(0) }
        fun e(n: Int = 1) = repeat(n) { b.putInt(0) } // empty strings
        b.putLong(o.long("order_id")); z(2); s("order_num"); i("state_cd"); i("state_flag"); i("driver_id"); z(2); i("company_id")
        b.putLong(o.long("bind_order_id")); i("obtain_company_id"); s("shop_name"); e(); z(); i("shop_request_time"); z(2)
        i("shop_cost"); z(); i("shop_cost_pay_type_cd"); z(); i("shop_cost_company_support_amount"); i("customer_cost"); i("customer_additional_cost"); z(); e()
        z(); i("customer_pay_type_cd"); e(); z(2)
        s("dpt_locate_name"); s("dpt_locate_address"); s("dpt_locate_alternative_address")
        b.putDouble(o.get("dpt_locate_crypt_x").asDouble); b.putDouble(o.get("dpt_locate_crypt_y").asDouble)
        s("dpt_locate_memo"); s("shop_request_memo"); s("dpt_person_tel_num")
        s("arv_locate_name"); s("arv_locate_address"); s("arv_locate_alternative_address")
        b.putDouble(o.get("arv_locate_crypt_x").asDouble); b.putDouble(o.get("arv_locate_crypt_y").asDouble)
        s("arv_locate_memo"); s("arv_person_memo"); s("arv_person_tel_num")
        i("date_2_ticks_sec"); i("date_4_ticks_sec"); i("date_5_ticks_sec"); i("date_6_ticks_sec"); e(3)
        z(); i("order_distance"); i("extra_flag"); i("driver_order_flag"); i("shop_cost_company_take_amount"); z(2); if (cmd == 1101) e() // OrderAdd's reservedFieldStr0
        s("extern_code"); s("company_name"); b.putLong(System.currentTimeMillis()); i("brand_company_id"); s("brand_company_name")
        s("order_notify_memo"); i("shop_id"); s("extern_data_string"); i("customer_taxfree_cost")
        val len = b.position() - 8
        b.putShort(0, 0xF31D.toShort()).putShort(2, 0xB291.toShort()).putShort(4, cmd.toShort()).putShort(6, len.toShort())
        server.sync?.clients?.filterValues { it == driverKey }?.keys?.forEach { sock ->
            runCatching { synchronized(sock) { sock.getOutputStream().apply { write(b.array(), 0, b.position()); flush() } } }
        }
    }
}
