/*
 * Reports an address search failure by sending the view model a Toast event with the throwable's
 * message, passing the unknown-error string to orDefault as the fallback.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.api.orderDetail.AddressItem
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.utils.orDefault

internal suspend fun FlowCollector<ArrayList<AddressItem>>.searchAddressError(model: OrderDetailViewModel, e: Throwable) {
    model.viewEvent(Toast(e.message.orDefault(model.context.getString(R.string.unknown_error_message))))
}
