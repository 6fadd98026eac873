/*
 * Groups three visibility flags with a payment step string in one immutable value.
 */
package melneren.driver.mobileapp.orderDetail.model

data class PaymentInfoContainer (
    val visibilityLayout: Boolean,
    val paymentStep: String,
    val visibilityButtonChangePaymentMethod: Boolean,
    val visibilityButtonCardPayCancel: Boolean
)
