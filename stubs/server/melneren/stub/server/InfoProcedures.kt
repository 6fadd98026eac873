/*
 * Stand-in procedures of the delivery company's server for the driver's own information and the business partners:
 * the profile (wda_Driver_InfoGet2), the done-order statistics of the last days or months
 * (wda_Driver_GetDrivingStatisticsDoneOrderInfo), the insurance terms approval (wda_Driver_BohumTerms_Approval), the
 * partner banners (wda_BusinessPartners_InfoGet) and their click log (wda_BusinessPartners_EventLog_ObjSave); and, in
 * place of the KOSHA portal's rider API, the recommended safety video of a location (GET kosha/edcVidoRecomend).
 * Each answer is computed from the stand-in's state: the caller's driver entry (driver_name, account,
 * remain_point_amount, past_orders, optional "bohum" object with the bohum_* keys (its terms address is sent only
 * until the terms are approved), dm_agreed_date), its company
 * (company_name, company_type_cd), the DONE orders of StubServer.orders and the seed's top-level "partners" (shown
 * while now lies between startDatetime and endDatetime, when given; each click is kept in the banner's "clicks") and
 * the seed's "kosha_videos" (a region's legal dong, its centre la/lo and radius_km, and its vidoUrl).
 * Notices and the admin contacts are answered by StubServer itself.
 */
package melneren.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import melneren.stub.server.StubServer.Companion.arr
import melneren.stub.server.StubServer.Companion.fail
import melneren.stub.server.StubServer.Companion.long
import melneren.stub.server.StubServer.Companion.ok
import melneren.stub.server.StubServer.Companion.q
import melneren.stub.server.StubServer.Companion.str
import okhttp3.mockwebserver.RecordedRequest
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object InfoProcedures {
    private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** The answer of procedure [pr] for the caller ([d] driver, [c] company), or null when it is not one of these. */
    fun answer(server: StubServer, pr: String, r: RecordedRequest, d: JsonObject, c: JsonObject): JsonElement? = when (pr) {
        "wda_Driver_InfoGet2" -> JsonObject().apply {
            val account = d.get("account")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            addProperty("company_name", c.str("company_name")); addProperty("company_type_cd", c.long("company_type_cd"))
            addProperty("driver_name", d.str("driver_name"))
            addProperty("account_bank_name", account.str("bank_name")); addProperty("account_number", account.str("account_num"))
            addProperty("remain_point_amount", d.long("remain_point_amount"))
            addProperty("direct_management_agreed", if (d.str("dm_agreed_date").isNotEmpty()) 1 else 0)
            val bohum = d.get("bohum")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            for (k in listOf("bohum_type_cd", "bohum_state_cd")) addProperty(k, bohum.long(k))
            for (k in listOf("bohum_type_name", "bohum_api_join_url", "bohum_api_key", "bohum_api_cryp_key", "bohum_data_cryp_key", "bohum_api_terms_url", "extern_driver_cd"))
                addProperty(k, bohum.str(k))
            if (bohum.long("bohum_terms_agreed") == 1L) addProperty("bohum_api_terms_url", "")
        }
        "wda_Driver_BohumTerms_Approval" -> d.get("bohum")?.takeIf { it.isJsonObject }?.asJsonObject
            ?.takeIf { it.long("bohum_type_cd") == q(r, "bohum_type_cd")?.toLongOrNull() }
            ?.let { it.addProperty("bohum_terms_agreed", 1); ok("약관에 동의하였습니다.") } ?: fail("가입할 수 있는 보험이 없습니다.")
        // one row per day (return_type 0, date yyyy-MM-dd) or per month (1, date yyyy-MM) of search_df..search_dt,
        // empty ones included: done orders and the income (shop_cost) of the driver
        "wda_Driver_GetDrivingStatisticsDoneOrderInfo" -> {
            val from = q(r, "search_df")?.let(LocalDate::parse); val to = q(r, "search_dt")?.let(LocalDate::parse)
            val byMonth = q(r, "return_type") == "1"
            if (from == null || to == null || to < from) fail("조회 기간이 잘못되었습니다.") else JsonArray().apply {
                val done = doneOrders(server, d).filter { it.first.toLocalDate() in from..to }
                val keys = if (byMonth) generateSequence(YearMonth.from(from)) { it.plusMonths(1) }.takeWhile { it <= YearMonth.from(to) }.map { it.toString() }
                    else generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to }.map { it.toString() }
                keys.forEach { key ->
                    val rows = done.filter { (at, _) -> (if (byMonth) YearMonth.from(at).toString() else at.toLocalDate().toString()) == key }
                    add(JsonObject().apply {
                        addProperty("date", key); addProperty("total_order_cost", rows.sumOf { it.second.long("shop_cost") }); addProperty("count", rows.size)
                    })
                }
            }
        }
        "wda_BusinessPartners_InfoGet" -> JsonArray().apply {
            val now = LocalDateTime.now()
            partners(server).filter { p ->
                p.str("startDatetime").let { it.isEmpty() || !LocalDateTime.parse(it, stamp).isAfter(now) } &&
                    p.str("endDatetime").let { it.isEmpty() || LocalDateTime.parse(it, stamp).isAfter(now) }
            }.forEach { p -> add(p.deepCopy().apply { remove("clicks") }) }
        }
        "wda_BusinessPartners_EventLog_ObjSave" -> partners(server).firstOrNull { it.long("bannerId").toString() == q(r, "banner_id") }
            ?.let { p -> p.arr("clicks").add(JsonObject().apply { addProperty("driver_key", d.long("driver_key")); addProperty("at", LocalDateTime.now().format(stamp)) }); ok("") }
            ?: fail("배너가 없습니다.")
        else -> null
    }

    /**
     * GET kosha/edcVidoRecomend?dataType=json&crtfcky=&la=&lo= : the videos of the seeded regions within their radius of
     * la/lo, nearest first, in the portal's response/header/body/items/item form (no region near: no item). The key
     * is not checked: the app's is left empty in its resources.
     */
    fun recommendVideo(server: StubServer, r: RecordedRequest): JsonElement {
        val la = q(r, "la")?.toDoubleOrNull(); val lo = q(r, "lo")?.toDoubleOrNull()
        fun km(v: JsonObject) = 6371 * Math.hypot(Math.toRadians(v.get("la").asDouble - la!!),
            Math.toRadians(v.get("lo").asDouble - lo!!) * Math.cos(Math.toRadians(la)))
        val near = if (la == null || lo == null) emptyList() else
            server.seed.arr("kosha_videos").map { it.asJsonObject }.filter { km(it) <= it.get("radius_km").asDouble }.sortedBy(::km)
        val items = JsonArray().apply { near.forEach { add(StubServer.pick(it, "legaldongCode", "legaldongNm", "vidoUrl")) } }
        return JsonObject().apply { add("response", JsonObject().apply {
            add("header", JsonObject().apply { addProperty("resultCode", "00"); addProperty("resultMsg", "NORMAL_SERVICE") })
            add("body", JsonObject().apply {
                add("items", JsonObject().apply { add("item", items) })
                addProperty("totalCount", items.size()); addProperty("numOfRows", items.size()); addProperty("pageNo", 1)
            })
        }) }
    }

    private fun partners(server: StubServer): List<JsonObject> = server.seed.arr("partners").map { it.asJsonObject }

    /** The driver's done orders with their done time: DONE orders of the server and the seed's past orders (days_ago + time). */
    private fun doneOrders(server: StubServer, d: JsonObject): List<Pair<LocalDateTime, JsonObject>> =
        server.orders.filter { it.long("state_cd").toInt() == StubServer.DONE && it.long("driver_id") == d.long("driver_key") }
            .map { LocalDateTime.ofInstant(Instant.ofEpochSecond(it.long("date_6_ticks_sec")), ZoneId.systemDefault()) to it } +
            d.arr("past_orders").map { it.asJsonObject }.map { o ->
                LocalDate.now().minusDays(o.long("days_ago")).atTime(LocalTime.parse(o.str("time").ifEmpty { "00:00:00" })) to o
            }
}
