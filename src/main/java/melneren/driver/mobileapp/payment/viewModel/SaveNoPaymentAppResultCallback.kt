/*
 * Wraps an optional callback as a suspend CoroutineScope block that invokes it if present.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.CoroutineScope

internal fun saveNoPaymentAppResultCallback(callback: (() -> Unit)?): suspend CoroutineScope.() -> Unit = {
    callback?.invoke()
}
