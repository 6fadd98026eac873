/*
 * Invokes the callback if one is given; a null callback does nothing.
 */
package melneren.driver.mobileapp.localDB.manager

internal fun runCallback(callback: (() -> Unit)?) {
    callback?.invoke()
}
