/*
 * Each address change response is shown to the user by sending its ret_msg to the view model as a
 * Toast view event.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.base.Toast

internal class AddressChangeResultCollector(
    private val model: OrderDetailViewModel
) : FlowCollector<MelnerenAPICommonResponse> {
    override suspend fun emit(value: MelnerenAPICommonResponse) {
        model.viewEvent(Toast(value.ret_msg))
    }
}
