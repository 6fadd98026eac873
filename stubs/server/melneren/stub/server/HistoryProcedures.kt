/*
 * Stand-in procedures of the delivery company's server for the driver's histories and withdrawals (settings screens):
 * past orders, daily report, point movements, unpaid charges (misu), withdraw info/request/history, bank list and
 * account change, and the "welcome" server's POST rest/withdraw. Each answer is computed from the stand-in's state:
 * the caller's driver entry of seed.json (account, remain_point_amount, point_moves, misu, withdrawals, past_orders),
 * its company (withdraw_remain_minimum), the DONE orders of StubServer.orders and the seed's bank list. Entries with
 * days_ago/time are dated relative to today. A withdraw request takes the amount off remain_point_amount at once and
 * is kept as a REQUESTED (0) withdrawal, which also shows as a point movement.
 */
package melneren.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.RecordedRequest
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object HistoryProcedures {
    const val REQUESTED = 0; const val COMPLETE = 1; const val AWAITING = 2; const val DENIED = 8
    private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** The answer of procedure [pr] for the caller ([d] driver, [c] company), or null when it is not one of these. */
    fun answer(server: StubServer, pr: String, r: RecordedRequest, d: JsonObject, c: JsonObject): JsonElement? = when (pr) {
        "wda_Order_PastList3" -> JsonArray().apply {
            doneOrders(server, d).filter { it.first.toLocalDate() in range(r) }.sortedByDescending { it.first }.forEach { (at, o) ->
                add(JsonObject().apply {
                    addProperty("date", at.format(stamp))
                    for (k in listOf("order_num", "shop_name", "arv_locate_address", "arv_locate_alternative_address")) addProperty(k, o.text(k))
                    for (k in listOf("shop_cost", "customer_cost", "customer_pay_type_cd", "driver_order_fee")) addProperty(k, o.num(k))
                })
            }
        }
        "wda_Driver_DailyReport3" -> JsonArray().apply {
            val keys = listOf("shop_cost", "employer_insurance_fee", "accident_insurance_fee", "shop_cost_tax_withholding_amount", "driver_order_fee")
            doneOrders(server, d).filter { it.first.toLocalDate() in range(r) }.groupBy { it.first.toLocalDate() }.toSortedMap(reverseOrder())
                .forEach { (day, list) ->
                    add(JsonObject().apply {
                        addProperty("order_biz_date", day.toString()); addProperty("done_count", list.size)
                        keys.forEach { k -> addProperty(k, list.sumOf { it.second.num(k) }) }
                    })
                }
        }
        "wda_Driver_CashPointList2" -> JsonArray().apply {
            val day = q(r, "search_df")?.let(LocalDate::parse) ?: LocalDate.now()
            // balance after each movement: the current balance less every later movement
            val moves = pointMoves(d).sortedBy { it.first }
            var after = d.num("remain_point_amount")
            val rows = moves.reversed().map { (at, m) -> Triple(at, m, after).also { after -= m.num("amount") } }
            rows.filter { it.first.toLocalDate() == day }.forEach { (at, m, balance) ->
                add(JsonObject().apply {
                    addProperty("date_time", at.format(stamp)); addProperty("description", m.text("description"))
                    addProperty("deposit_amount", m.num("amount")); addProperty("remain_amount", balance); addProperty("memo", m.text("memo"))
                })
            }
        }
        "wda_CashMisu_List2" -> JsonArray().apply {
            d.list("misu").filter { it.num("amount") > it.num("paid") }.sortedByDescending { at(it) }.forEach { m ->
                add(JsonObject().apply {
                    addProperty("charge_datetime", at(m).format(stamp)); addProperty("charge_type", m.text("charge_type"))
                    addProperty("remain_amount", m.num("amount") - m.num("paid"))
                    addProperty("deposit_user_name", m.text("deposit_user_name")); addProperty("charge_memo", m.text("charge_memo"))
                })
            }
        }
        "wda_CashPointRequest_Info3" -> JsonObject().apply {
            d.get("account")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.forEach { (k, v) -> add(k, v) }
            addProperty("remain_point_amount", d.num("remain_point_amount")); addProperty("remain_minimum", c.num("withdraw_remain_minimum"))
        }
        "wda_CashPointRequest_ObjSave" -> withdraw(d, c, q(r, "account_bank_name"), q(r, "account_num"), q(r, "req_cash_point_amount")?.toLongOrNull(), q(r, "reg_memo"))
        "wda_CashPointRequest_ObjLoad2" -> JsonArray().apply {
            d.list("withdrawals").sortedByDescending { at(it) }.forEach { w ->
                add(JsonObject().apply {
                    addProperty("date", at(w).format(stamp)); addProperty("back_name", w.text("bank_name")); addProperty("bank_account", w.text("account_num"))
                    addProperty("request_state", w.num("state")); addProperty("withdraw_request_amount", w.num("amount"))
                    addProperty("withdraw_request_memo", w.text("req_memo")); addProperty("withdraw_result_memo", w.text("result_memo"))
                })
            }
        }
        "wda_Bank_List" -> banks(server)
        "wda_WithdrawAccount_Change" -> {
            val code = q(r, "account_bank_cd")?.toIntOrNull()
            val bank = banks(server).map { it.asJsonObject }.firstOrNull { it.num("bank_code").toInt() == code && it.text("bank_name") == q(r, "account_bank_name") }
            val num = q(r, "account_num").orEmpty(); val owner = q(r, "account_person_name").orEmpty()
            when {
                bank == null -> StubServer.fail("은행 정보가 올바르지 않습니다.")
                num.isBlank() || owner.isBlank() -> StubServer.fail("계좌번호와 예금주를 입력해주세요.")
                d.list("withdrawals").any { it.num("state").toInt() in listOf(REQUESTED, AWAITING) } -> StubServer.fail("출금 처리 중에는 계좌를 변경할 수 없습니다.")
                else -> {
                    d.add("account", JsonObject().apply { add("bank_code", bank.get("bank_code")); add("bank_name", bank.get("bank_name")); addProperty("account_num", num); addProperty("account_owner", owner) })
                    StubServer.ok("계좌 정보를 변경했습니다.")
                }
            }
        }
        else -> null
    }

    /** POST rest/withdraw of the "welcome" server: a JSON body whose login_key names the caller. */
    fun welcomeWithdraw(server: StubServer, r: RecordedRequest): JsonElement {
        val body = runCatching { JsonParser.parseString(r.body.readUtf8()).asJsonObject }.getOrNull() ?: return StubServer.fail("잘못된 요청입니다.")
        if (body.text("request_type") != "wda") return StubServer.fail("잘못된 요청입니다.")
        val (d, c) = server.sessions[body.text("login_key")] ?: return StubServer.fail("로그인 정보가 없습니다. 다시 로그인해주세요.", -99)
        return withdraw(d, c, body.text("account_bank_name"), body.text("account_num"), body.get("req_cash_point_amount")?.asLong, body.text("reg_memo"))
    }

    /** A withdraw request: to the driver's own account, at least 1,000 and at most the balance less the company's minimum. */
    private fun withdraw(d: JsonObject, c: JsonObject, bankName: String?, accountNum: String?, amount: Long?, memo: String?): JsonElement {
        val account = d.get("account")?.takeIf { it.isJsonObject }?.asJsonObject
        val max = d.num("remain_point_amount") - c.num("withdraw_remain_minimum")
        return when {
            account == null -> StubServer.fail("등록된 출금 계좌가 없습니다.")
            account.text("bank_name") != bankName || account.text("account_num") != accountNum -> StubServer.fail("등록된 계좌와 일치하지 않습니다.")
            amount == null || amount < 1000 -> StubServer.fail("1,000원 이상 출금 가능합니다.")
            amount > max -> StubServer.fail("출금 가능 금액을 초과하였습니다.")
            else -> {
                d.addProperty("remain_point_amount", d.num("remain_point_amount") - amount)
                val now = LocalDateTime.now()
                (d.get("withdrawals")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { d.add("withdrawals", it) }).add(JsonObject().apply {
                    addProperty("date_time", now.format(stamp)); addProperty("amount", amount); addProperty("state", REQUESTED)
                    addProperty("bank_name", bankName); addProperty("account_num", accountNum); addProperty("req_memo", memo.orEmpty()); addProperty("result_memo", "")
                })
                StubServer.ok("출금 요청이 접수되었습니다.", amount)
            }
        }
    }

    /** The driver's done orders with their done time: today's DONE orders of the server and the seed's past orders. */
    private fun doneOrders(server: StubServer, d: JsonObject): List<Pair<LocalDateTime, JsonObject>> =
        server.orders.filter { it.num("state_cd").toInt() == StubServer.DONE && it.num("driver_id") == d.num("driver_key") }
            .map { LocalDateTime.ofInstant(Instant.ofEpochSecond(it.num("date_6_ticks_sec")), ZoneId.systemDefault()) to it } +
            d.list("past_orders").map { at(it) to it }

    /** Point movements: the seed's, and every withdrawal not denied (its amount leaves the balance). */
    private fun pointMoves(d: JsonObject): List<Pair<LocalDateTime, JsonObject>> =
        d.list("point_moves").map { at(it) to it } + d.list("withdrawals").filter { it.num("state").toInt() != DENIED }.map { w ->
            at(w) to JsonObject().apply { addProperty("description", "출금"); addProperty("amount", -w.num("amount")); addProperty("memo", w.text("bank_name")) }
        }

    private fun banks(server: StubServer): JsonArray = server.seed.getAsJsonArray("banks") ?: JsonArray()

    /** search_df..search_dt (inclusive); search_dt defaults to search_df. */
    private fun range(r: RecordedRequest): ClosedRange<LocalDate> {
        val from = q(r, "search_df")?.let(LocalDate::parse) ?: LocalDate.now()
        return from..(q(r, "search_dt")?.let(LocalDate::parse) ?: from)
    }

    /** An entry's time: date_time as written, or days_ago + time. */
    private fun at(o: JsonObject): LocalDateTime = o.get("date_time")?.asString?.let { LocalDateTime.parse(it, stamp) }
        ?: LocalDate.now().minusDays(o.num("days_ago")).atTime(java.time.LocalTime.parse(o.text("time").ifEmpty { "00:00:00" }))

    private fun q(r: RecordedRequest, name: String) = r.requestUrl!!.queryParameter(name)
    private fun JsonObject.num(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
    private fun JsonObject.text(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
    private fun JsonObject.list(k: String): List<JsonObject> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
}
