/*
 * Same shape as Date4, a text plus a Visible state, kept as a separate type.
 */
package melneren.driver.mobileapp.orderDetail.model

data class Date5(
    val visibility: Visible,
    val text: String
)
