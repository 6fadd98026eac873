/*
 * Pairs display text with a Visible state; Date5 has the same shape.
 */
package melneren.driver.mobileapp.orderDetail.model

data class Date4(
    val visibility: Visible,
    val text: String
)
