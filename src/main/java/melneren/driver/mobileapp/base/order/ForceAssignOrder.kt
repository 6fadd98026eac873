/*
 * Holds an order's id, state and driver flag together with prompt text and optional button labels,
 * which default to empty.
 */
package melneren.driver.mobileapp.base.order

data class ForceAssignOrder(
    val orderId: Long,
    val orderState: Int,
    val driverOrderFlag: Int,

    val title: String,
    val body: String,
    val confirmButtonLabel: String = "",
    val cancelButtonLabel: String = ""
)
