/*
 * Pairs address text with a plain Boolean flag rather than a Visible value.
 */
package melneren.driver.mobileapp.orderDetail.model

data class DptAddress(
    val text: String,
    val visibility: Boolean
)
