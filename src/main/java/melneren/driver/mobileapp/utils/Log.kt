/*
 * All three methods have empty bodies, so calls produce no output.
 */
package melneren.driver.mobileapp.utils

@Suppress("UNUSED")
object Log {

    fun json(msg: String, data: Any) {
    }

    fun msg(msg: String) {
    }

    private fun longMsg(msg: String, tag: String) {
    }

}
