/*
 * Turns a throwable into a toast sent to the given collector, using its message or a localized
 * unknown-error text when the message is null.
 */
package melneren.driver.mobileapp.payment.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.Toast

internal suspend fun PaymentViewModel.handleRefreshPaymentError(
    collector: FlowCollector<Toast>,
    throwable: Throwable,
) = collector.emit(Toast(throwable.message ?: context.getString(R.string.unknown_error_message)))
