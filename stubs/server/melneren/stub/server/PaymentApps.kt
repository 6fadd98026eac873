/*
 * Stand-in for the outside card-terminal apps the payment screen calls (KICC, NICE apppos, KIS Pay), which are billing
 * apps and cannot be had. Under Robolectric it takes the request the app started, reads its values and answers
 * through the channel the app listens on: KICC with an activity result (extras), NICE by calling the return URI (the
 * deep link delivered to the singleTop PaymentActivity) and KIS by broadcasting co.kr.kisvan.konpay.result with the
 * request bundle and a "result" map. It answers UNPAID - a declined result code - unless a test sets [approve].
 * What the app answered also goes to [ledger], the VAN's own record that the VAN reports to the delivery company's
 * server (PaymentProcedures reads it for wda_Order_CardPayGetMissingLogList); an answer can be lost on its way back.
 */
package melneren.stub.server

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

object PaymentApps {
    const val APPROVED = "0000"
    const val DECLINED = "8035"

    /** Only a test may set this; off, every request is declined (nothing is paid). */
    @Volatile var approve = false

    /** The requests the stand-in has answered (action or URI of each). */
    val requests = mutableListOf<String>()

    /** Request values and answer of every transaction the apps made with the VAN (the VAN's record). */
    val ledger = java.util.concurrent.CopyOnWriteArrayList<Map<String, String>>()

    /**
     * Answers the payment-app request [controller]'s activity started last; false when it started none. With
     * [deliver] false the app makes the transaction but its answer never reaches the driver app (e.g. it was killed).
     */
    fun answer(controller: ActivityController<out Activity>, deliver: Boolean = true): Boolean {
        val activity = controller.get()
        val shadow = shadowOf(activity)
        val started = shadow.nextStartedActivityForResult ?: return false
        shadow.nextStartedActivity
        val request = started.intent
        return when {
            request.action == "kicc.payment.request.example" -> {
                requests += request.action!!
                val values = request.extras?.let { b -> b.keySet().associateWith { b.get(it)?.toString().orEmpty() } }.orEmpty()
                val answer = reply(values)
                if (deliver) shadow.receiveResult(request, Activity.RESULT_OK, Intent().apply { answer.forEach { (k, v) -> putExtra(k, v) } })
                true
            }
            request.action == Intent.ACTION_VIEW && request.data?.scheme == "niceapppos" -> {
                val uri = request.data!!
                requests += uri.toString()
                val values = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
                val back = Uri.parse(values["return_url"]).buildUpon().apply { reply(values).forEach { (k, v) -> appendQueryParameter(k, v) } }.build()
                if (deliver) controller.newIntent(Intent(Intent.ACTION_VIEW, back))
                true
            }
            request.action == "co.kr.kisvan.konpay.request" -> {
                requests += request.action!!
                val bundle = request.getBundleExtra("request") ?: Bundle()
                val values = bundle.keySet().associateWith { bundle.getString(it).orEmpty() }
                val answer = HashMap(reply(values))
                if (!deliver) return true
                activity.sendBroadcast(Intent("co.kr.kisvan.konpay.result").putExtra("request", bundle).putExtra("result", answer))
                shadowOf(android.os.Looper.getMainLooper()).idle()
                // KisPayBroadcastReceiver starts PaymentActivity (singleTop, on top): deliver it as the system would.
                shadow.nextStartedActivity?.let { controller.newIntent(it) }
                true
            }
            else -> false
        }
    }

    private fun reply(request: Map<String, String>): Map<String, String> {
        val ok = approve
        return mapOf(
            "tran_serial_num" to request["tran_serial_num"].orEmpty(),
            "result_cd" to if (ok) APPROVED else DECLINED,
            "result_msg" to if (ok) "정상승인" else "승인거절",
            "total_amount" to request["total_amount"].orEmpty(),
            "taxfree_cost" to request["taxfree_cost"].orEmpty(),
            "installment" to request["installment"].orEmpty(),
            "card_num" to "9411-12**-****-3456",
            "card_name" to "스탠드카드",
            "approval_num" to if (ok) "%08d".format((request["tran_serial_num"]?.toLongOrNull() ?: 0) % 100_000_000) else "",
            "approval_date" to if (ok) java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyMMddHHmmss")) else "",
            "shop_tid" to request["shop_tid"].orEmpty(),
        ).also { ledger += request + it }
    }
}
