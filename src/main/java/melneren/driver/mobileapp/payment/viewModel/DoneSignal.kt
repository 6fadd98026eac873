package melneren.driver.mobileapp.payment.viewModel

import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.payment.model.PaymentInfo

/**
 * The body is empty, so both arguments are ignored.
 */
internal fun PaymentViewModel.doneSignal(order: Order, paymentInfo: PaymentInfo) {
    // Carries no data; only marks that both values have arrived.
}
