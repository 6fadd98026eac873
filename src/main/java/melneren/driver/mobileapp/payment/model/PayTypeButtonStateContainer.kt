/*
 * Groups the button states for the card, cash and division buttons.
 */
package melneren.driver.mobileapp.payment.model

data class PayTypeButtonStateContainer(
    val cardButtonState: PayTypeButtonState,
    val cashButtonState: PayTypeButtonState,
    val divisionButtonState: PayTypeButtonState
)
