/*
 * Listens for results that the KIS payment app broadcasts and forwards each usable result to
 * PaymentActivity, with the van marked as KIS. register picks the intent actions by SDK level and
 * attaches both receivers to the context passed in, so each register call needs a matching
 * unregister. A payment result is accepted only when it names this app's package as the requester.
 * Otherwise a toast reports that no data arrived.
 */
package melneren.driver.mobileapp.payment.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import melneren.driver.mobileapp.payment.view.PaymentActivity

class KisPayBroadcastReceiver(private val context: Context) {

    private val paymentResultReceiver = PaymentResultReceiver()
    private val queryResultReceiver = QueryResultReceiver()

    fun register() {
        val resultFilter: IntentFilter
        val queryFilter: IntentFilter
        // Android O and later listen for the newer KIS app actions, and older versions listen for
        // the older app's actions. PaymentResultReceiver splits on the same SDK check, so both
        // places must change together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            resultFilter = IntentFilter("co.kr.kisvan.konpay.result")
            queryFilter = IntentFilter("response.kispay.resend.receipt")
        } else {
            resultFilter = IntentFilter("android.intent.action.MAIN")
            queryFilter = IntentFilter("kr.co.kisvan.kismobile.response")
        }
        registerExported(paymentResultReceiver, resultFilter)
        registerExported(queryResultReceiver, queryFilter)
    }

    // The results are broadcast by the KIS app, so the receivers must be exported (API 33+).
    private fun registerExported(receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    fun unregister() {
        // runCatching absorbs the IllegalArgumentException thrown for a receiver that isn't
        // registered, so unregister can run without a prior register, or twice, without throwing.
        runCatching {
            context.unregisterReceiver(paymentResultReceiver)
        }

        runCatching {
            context.unregisterReceiver(queryResultReceiver)
        }
    }

    inner class QueryResultReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Resent-receipt results skip the package check and are forwarded as they are. A
            // missing bundle ends the call with no toast.
            val data = intent?.extras ?: return
            val result = data.getSerializable("result")
            val nextActivity = Intent().apply {
                putExtra("van", Payment.Van.VAN_KIS)
                // This return exits onReceive itself, so no activity starts when result is absent.
                putExtra("result", result ?: return)
                setClass(this@KisPayBroadcastReceiver.context, PaymentActivity::class.java)
            }
            this@KisPayBroadcastReceiver.context.startActivity(nextActivity)
        }
    }

    inner class PaymentResultReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Stays true unless a PaymentActivity intent was built and started. For example,
            // missing extras, a missing result, or a requester naming another package all end in
            // the toast.
            var isToastNeed = true
            intent?.extras?.let { bundle ->
                val manager = this@KisPayBroadcastReceiver
                val nextActivity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    parseKISPayResult(bundle)
                } else {
                    parseKISMobileResult(bundle)
                }
                nextActivity?.let {
                    manager.context.startActivity(it)
                    isToastNeed = false
                }
            }

            if (isToastNeed) Toast.makeText(context, "결제 App으로 부터 데이터를 받지 못했습니다.", Toast.LENGTH_SHORT)
                .show()
        }

        private fun parseKISPayResult(bundle: Bundle): Intent? {
            // On O and later the requester name sits inside a nested request bundle, under
            // agencyApp.
            val request = bundle.getBundle("request")
            val requestPackageName = request?.getString("agencyApp") ?: return null
            if (requestPackageName != "infradriverapp.melneren.driver.mobileapp") return null

            val result = bundle.getSerializable("result") ?: return null
            return Intent().apply {
                putExtra("van", Payment.Van.VAN_KIS)
                putExtra("result", result)
                setClass(this@KisPayBroadcastReceiver.context, PaymentActivity::class.java)
            }
        }

        private fun parseKISMobileResult(bundle: Bundle): Intent? {
            // The older app puts agencyApp at the top level of the extras.
            val requestPackageName = bundle.getString("agencyApp") ?: return null
            if (requestPackageName != "infradriverapp.melneren.driver.mobileapp") return null
            val result = bundle.getSerializable("result") ?: return null
            return Intent().apply {
                putExtra("van", Payment.Van.VAN_KIS)
                putExtra("result", result)
                setClass(this@KisPayBroadcastReceiver.context, PaymentActivity::class.java)
            }
        }
    }
}
