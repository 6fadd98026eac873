/*
 * Shows the ret_msg of each send-money-to-shop response as a Toast view event, without checking
 * any result field first.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.api.MelnerenAPICommonResponse
import melneren.driver.mobileapp.base.Toast

internal class SendMoneyToShopCollector(private val model: OrderDetailViewModel) : FlowCollector<MelnerenAPICommonResponse> {
    override suspend fun emit(value: MelnerenAPICommonResponse) {
        model.viewEvent(Toast(value.ret_msg))
    }
}
