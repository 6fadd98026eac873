/*
 * Switches to the UI context, then runs the error notifier so a failed order fetch reaches the
 * callback there.
 */
package melneren.driver.mobileapp.localDB.manager

import kotlinx.coroutines.withContext
import melneren.driver.mobileapp.base.BaseCoroutine

class OrderListErrorHandler(
    private val callback: ((Boolean, String) -> Unit)?,
) {
    suspend operator fun invoke(error: Throwable) = withContext(BaseCoroutine.ui) {
        OrderListErrorNotifier(callback, error)()
    }
}
