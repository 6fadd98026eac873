/*
 * Outcome of assigning one order: success, or failure with a message.
 */
package melneren.driver.mobileapp.multiAssign.model

sealed class Assign {
    data class Success(val orderId: Long) : Assign()
    data class Failure(val orderId: Long, val message: String) : Assign()
}
