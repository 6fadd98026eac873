/*
 * Passes false and the error message, or empty text if it is null, to the callback.
 */
package melneren.driver.mobileapp.localDB.manager

class OrderListErrorNotifier(
    private val callback: ((Boolean, String) -> Unit)?,
    private val error: Throwable,
) {
    operator fun invoke() = callback?.invoke(false, error.message ?: "")
}
