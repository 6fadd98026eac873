/*
 * Handles taps on force-assignment notification actions. It reads the order id from the intent,
 * removes the matching notification, and then works on BaseCoroutine.io. There it loads the order
 * from the local database and asks the server to set the driver flag to CHECKED. For each value
 * that request emits, the local flag is updated. Unless the action was only a flag change, a
 * second request then accepts or denies the assignment, depending on the intent action. Any error
 * in the chain is shown as a short toast.
 */
package melneren.driver.mobileapp.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import org.koin.java.KoinJavaComponent.inject
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.common.request
import melneren.driver.mobileapp.base.BaseApi
import melneren.driver.mobileapp.base.BaseCoroutine
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.localDB.manager.LocalDBManager
import melneren.driver.mobileapp.main.MainContract
import melneren.driver.mobileapp.service.manager.NotificationManager

class NotificationActionBroadcastReceiver: BroadcastReceiver() {

    internal val baseApi: BaseApi by inject(BaseApi::class.java)
    internal val localDBManager: LocalDBManager by inject(LocalDBManager::class.java)
    private val notificationManager: NotificationManager by inject(NotificationManager::class.java)

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        // -1 marks a missing extra, and such intents are dropped before anything is touched.
        val orderId = intent.getLongExtra("orderId", -1)
        if (orderId == -1L)
            return
        // The order id, narrowed to Int, is used as the notification id.
        notificationManager.deleteNotification(MainContract.NotificationType.TYPE_FORCE_ASSIGN, orderId.toInt())
        // The coroutine runs in a new scope made for each broadcast, so it is not tied to the
        // receiver.
        CoroutineScope(BaseCoroutine.io).launch {
            // If the order is not in the local database, nothing else happens, although the
            // notification has already been removed.
            localDBManager.getOrder(orderId)?.let { order ->
                request { baseApi.requestForceAssigningChangeFlag(orderId = order.orderId, flag = Order.DriverOrderFlag.CHECKED.value) }
                    .flatMapConcat {
                        // The local flag is written only after the server flag request emits, so
                        // the local database does not run ahead of the server.
                        localDBManager.updateDriverOrderFlag(order.orderId, Order.DriverOrderFlag.CHECKED.value)
                        // Dismissing the notice of an order already assigned only marks it checked.
                        if (intent.action == NotificationManager.ACTION_FORCE_ASSIGN_CHANGE_ORDER_FLAG) return@flatMapConcat emptyFlow()
                        // Accept or deny the forced assignment depending on the notification action
                        request {
                            // Any action other than accept or deny throws IllegalArgumentException
                            // while the command is picked.
                            baseApi.requestOrderStateChange(cmd = when (intent.action) {
                                "herodv.melneren.driver.mobileapp.release.ACTION_FORCE_ASSIGN_ACCEPT" -> "wda_Order_RunRequest"
                                "herodv.melneren.driver.mobileapp.release.ACTION_FORCE_ASSIGN_DENY" -> "wda_Order_DriverAssignDeny"
                                else -> throw IllegalArgumentException()
                            }, orderId = order.orderId, orderState = order.orderState)
                        }
                    }
                    .catch { e ->
                        val message = e.message ?: context?.getString(R.string.unknown_error_message)
                        // The message falls back to a string resource when the exception has none,
                        // and the toast is made on BaseCoroutine.ui.
                        withContext(BaseCoroutine.ui) {
                            Toast.makeText(context?.applicationContext, message, Toast.LENGTH_SHORT).apply { show() }
                        }
                    }
                    .collect()
            }
        }
    }

}
