/*
 * Stand-in procedures of the delivery company's server for the payment screen: the VAN list of an order (the login
 * company's "vans" of seed.json with the order's shop and customer), the processed payments of an order, simple cash
 * payments, and the card / cash receipt start and result logs. State is kept on the order of StubServer.orders:
 * "payments" (processed approvals and cancellations, ApprovedPayment's keys), "pay_requests" (start logs),
 * "pay_results" (every result log received, paid or not) and the sums paid_amount / paid_taxfree_cost / payment_count
 * that wda_Order_GetPaymentInfo answers. Only a result with result code "0000" counts as paid; an issued cash receipt
 * goes onto its cash payment. The missing-log list is made of the card requests without a result log that the VAN has
 * on record (PaymentApps.ledger).
 */
package melneren.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import melneren.stub.server.StubServer.Companion.arr
import melneren.stub.server.StubServer.Companion.fail
import melneren.stub.server.StubServer.Companion.long
import melneren.stub.server.StubServer.Companion.objs
import melneren.stub.server.StubServer.Companion.ok
import melneren.stub.server.StubServer.Companion.q
import melneren.stub.server.StubServer.Companion.str
import okhttp3.mockwebserver.RecordedRequest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object PaymentProcedures {
    const val CASH = 0; const val CARD = 1; const val APPROVE = 1; const val CANCEL = 2
    private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private var nextNid = 9000L

    /** The answer of procedure [pr] for the caller ([d] driver, [c] company), or null when it is not one of these. */
    fun answer(server: StubServer, pr: String, r: RecordedRequest, d: JsonObject, c: JsonObject): JsonElement? {
        if (!pr.startsWith("wda_Order_") || pr !in PROCEDURES) return null
        val o = server.order(q(r, "order_id")?.toLongOrNull() ?: 0)
        if (o == null || o.long("driver_id") != d.long("driver_key")) return fail("배차된 오더가 아닙니다.", -2)
        return when (pr) {
            "wda_Order_VanInfoGet" -> JsonArray().apply {
                c.objs("vans").forEach { v ->
                    add(v.deepCopy().apply {
                        addProperty("customer_pay_remain_amount", o.long("customer_cost") - o.long("paid_amount"))
                        addProperty("customer_tel_num", o.str("arv_person_tel_num")); addProperty("customer_email", "")
                        addProperty("shop_biz_num", o.str("shop_biz_num")); addProperty("shop_ceo_name", o.str("shop_ceo_name"))
                        addProperty("shop_tel_num", o.str("dpt_person_tel_num")); addProperty("shop_address", o.str("dpt_locate_address"))
                        addProperty("shop_name", o.str("shop_name"))
                    })
                }
            }
            "wda_Order_PaymentApprovalList" -> o.arr("payments")
            "wda_Order_SimpleCashPayResultSet2" -> {
                val type = q(r, "pay_request_type")?.toIntOrNull()
                if (type == CANCEL) {
                    val paid = o.objs("payments").firstOrNull { it.long("nid") == q(r, "nid")?.toLongOrNull() && it.long("pay_request_type") == APPROVE.toLong() }
                        ?: return fail("취소할 결제가 없습니다.")
                    record(o, CASH, CANCEL, paid.long("amount"), paid.long("tax_free_amount"), approvalNid = paid.long("nid"))
                    ok("현금 결제가 취소되었습니다.")
                } else {
                    val amount = q(r, "amount")?.toLongOrNull() ?: 0
                    val taxFree = q(r, "taxfree_cost")?.toLongOrNull() ?: 0
                    when {
                        type != APPROVE -> fail("잘못된 결제 요청입니다.")
                        amount <= 0 || amount > remain(o) -> fail("결제 금액이 잘못되었습니다.")
                        else -> { record(o, CASH, APPROVE, amount, taxFree); ok("현금 결제가 처리되었습니다.") }
                    }
                }
            }
            "wda_Order_CardPayStartLogSet3", "wda_Order_CashReceiptStartLogSet2" -> {
                val van = c.objs("vans").firstOrNull { it.long("van_company_id") == q(r, "van_company_id")?.toLongOrNull() }
                    ?: return fail("등록되지 않은 VAN 입니다.")
                val approved = q(r, "approved_nid")?.toLongOrNull()?.let { nid -> o.objs("payments").firstOrNull { it.long("nid") == nid } }
                val request = JsonObject().apply {
                    addProperty("nid", ++nextNid); addProperty("oid", o.long("order_id"))
                    addProperty("pay_request_type", q(r, "pay_request_type")?.toIntOrNull() ?: APPROVE)
                    addProperty("request_amount", q(r, "request_amount")?.toLongOrNull() ?: approved?.long("amount") ?: 0)
                    addProperty("taxfree_cost", q(r, "taxfree_cost")?.toLongOrNull() ?: approved?.long("tax_free_amount") ?: 0)
                    addProperty("van_company_id", van.long("van_company_id")); addProperty("van_company_name", van.str("van_company_name"))
                    approved?.let { addProperty("approved_nid", it.long("nid")); addProperty("approval_number", it.str("approval_number")); addProperty("approval_date", it.str("approval_date")) }
                    addProperty("record_state", false); addProperty("reg_datetime", LocalDateTime.now().format(stamp))
                    addProperty("installment", q(r, "installment")?.toIntOrNull() ?: 0)
                    addProperty("cash_receipt_type", q(r, "cash_receipt_type")?.toIntOrNull() ?: 0); addProperty("cash_receipt_num", q(r, "cash_receipt_num").orEmpty())
                    addProperty("pay_method_type", if (pr == "wda_Order_CardPayStartLogSet3") CARD else CASH)
                }
                o.arr("pay_requests").add(request)
                request
            }
            "wda_Order_CardPayResultSet2", "wda_Order_CashReceiptResultSet2" -> {
                val request = o.objs("pay_requests").firstOrNull { it.long("nid") == q(r, "req_nid")?.toLongOrNull() }
                    ?: return fail("결제 요청 정보가 없습니다.")
                if (o.objs("pay_results").any { it.long("req_nid") == request.long("nid") }) return ok("이미 처리된 결제입니다.")
                o.arr("pay_results").add(JsonObject().apply { r.requestUrl!!.queryParameterNames.forEach { addProperty(it, q(r, it)) } })
                val type = request.long("pay_request_type").toInt()
                // A cash receipt issued for a paid cash payment goes onto that payment; it moves no money.
                val receiptOf = if (pr == "wda_Order_CashReceiptResultSet2" && type == APPROVE) o.objs("payments").firstOrNull { it.long("nid") == request.long("approved_nid") } else null
                if (q(r, "res_result_cd") == "0000" && receiptOf != null) {
                    receiptOf.addProperty("cash_receipt_number", q(r, "res_cash_receipt_num").orEmpty()); receiptOf.addProperty("van_company_id", request.long("van_company_id"))
                    receiptOf.addProperty("cash_receipt_type", q(r, "res_cash_receipt_type")?.toIntOrNull() ?: 0)
                } else if (q(r, "res_result_cd") == "0000") {
                    record(o, request.long("pay_method_type").toInt(), type, request.long("request_amount"), request.long("taxfree_cost"),
                        approvalNid = request.get("approved_nid")?.asLong, vanId = request.long("van_company_id"),
                        approvalNumber = q(r, "res_approval_num").orEmpty(), cardName = q(r, "res_card_name").orEmpty(),
                        cardNum = q(r, "res_card_num").orEmpty(), installment = request.long("installment"),
                        cashReceiptNum = q(r, "res_cash_receipt_num"), cashReceiptType = q(r, "res_cash_receipt_type")?.toIntOrNull())
                }
                ok("결제 결과가 저장되었습니다.")
            }
            // card requests without a result log that the VAN has on record (PaymentApps.ledger), by PaymentMissingLog's keys
            "wda_Order_CardPayGetMissingLogList" -> JsonArray().apply {
                o.objs("pay_requests").filter { rq -> rq.long("pay_method_type") == CARD.toLong() && o.objs("pay_results").none { it.long("req_nid") == rq.long("nid") } }
                    .forEach { rq ->
                        val v = PaymentApps.ledger.lastOrNull { it["tran_serial_num"] == rq.long("nid").toString() } ?: return@forEach
                        add(JsonObject().apply {
                            addProperty("order_id", o.long("order_id")); addProperty("req_nid", rq.long("nid")); addProperty("pay_type_cd", rq.long("pay_request_type"))
                            addProperty("pay_method_type_cd", CARD); addProperty("van_company_id", rq.long("van_company_id")); rq.get("approved_nid")?.let { add("approved_nid", it) }
                            for (k in listOf("tran_num", "tran_type", "card_num", "card_name", "total_amount", "tax", "taxfree_cost", "tip", "installment", "result_cd",
                                "approval_num", "approval_date", "acquirer_code", "order_num", "shop_tid")) addProperty("res_$k", v[k] ?: if (k in NUMBERS) "0" else "")
                            addProperty("res_acquirer_name", v["card_name"].orEmpty()); addProperty("reg_person_id", ""); addProperty("reg_person_name", "")
                        })
                    }
            }
            else -> null
        }
    }

    private val PROCEDURES = setOf("wda_Order_VanInfoGet", "wda_Order_PaymentApprovalList", "wda_Order_SimpleCashPayResultSet2",
        "wda_Order_CardPayStartLogSet3", "wda_Order_CashReceiptStartLogSet2", "wda_Order_CardPayResultSet2",
        "wda_Order_CashReceiptResultSet2", "wda_Order_CardPayGetMissingLogList")

    private val NUMBERS = setOf("total_amount", "tax", "taxfree_cost", "tip")

    private fun remain(o: JsonObject) = o.long("customer_cost") - o.long("paid_amount")

    /** Adds a processed payment and moves the order's paid sums (a cancellation takes them back). */
    fun record(o: JsonObject, method: Int, requestType: Int, amount: Long, taxFree: Long, approvalNid: Long? = null, vanId: Long? = null,
                       approvalNumber: String = "", cardName: String = "", cardNum: String = "", installment: Long = 0,
                       cashReceiptNum: String? = null, cashReceiptType: Int? = null) {
        val sign = if (requestType == CANCEL) -1 else 1
        o.arr("payments").add(JsonObject().apply {
            addProperty("nid", ++nextNid); addProperty("amount", amount); addProperty("tax_free_amount", taxFree); addProperty("type", method)
            addProperty("pay_request_type", requestType); approvalNid?.let { addProperty("approval_nid", it) }
            addProperty("approval_number", approvalNumber); addProperty("approval_date", LocalDateTime.now().format(stamp))
            addProperty("card_name", cardName); addProperty("card_number", cardNum); addProperty("card_installment", installment)
            cashReceiptNum?.let { addProperty("cash_receipt_number", it) }; cashReceiptType?.let { addProperty("cash_receipt_type", it) }
            vanId?.let { addProperty("van_company_id", it) }
            addProperty("tax", Math.round((amount - taxFree) / 11.0))
            addProperty("shop_name", o.str("shop_name")); addProperty("shop_business_number", o.str("shop_biz_num"))
            addProperty("shop_phone_number", o.str("dpt_person_tel_num")); addProperty("ceo_name", o.str("shop_ceo_name"))
            addProperty("shop_address", o.str("dpt_locate_address"))
        })
        o.addProperty("paid_amount", o.long("paid_amount") + sign * amount)
        o.addProperty("paid_taxfree_cost", o.long("paid_taxfree_cost") + sign * taxFree)
        o.addProperty("payment_count", o.long("payment_count") + 1)
        o.addProperty("upd_datetime", System.currentTimeMillis())
    }
}
