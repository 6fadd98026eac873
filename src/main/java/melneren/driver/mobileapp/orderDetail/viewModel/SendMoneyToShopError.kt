/*
 * Reports a send-money-to-shop failure as a Toast view event with the throwable's message, passing
 * the unknown-error string to orDefault as the fallback.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.utils.orDefault

internal suspend fun FlowCollector<MelnerenAPICommonResponse>.sendMoneyToShopError(model: OrderDetailViewModel, e: Throwable) {
    model.viewEvent(Toast(e.message.orDefault(model.context.getString(R.string.unknown_error_message))))
}
