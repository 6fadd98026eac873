/*
 * Reports success by calling the optional callback with true and empty text.
 */
package melneren.driver.mobileapp.localDB.manager

class OrderListSuccessNotifier(
    private val callback: ((Boolean, String) -> Unit)?,
) {
    operator fun invoke() = callback?.invoke(true, "")
}
