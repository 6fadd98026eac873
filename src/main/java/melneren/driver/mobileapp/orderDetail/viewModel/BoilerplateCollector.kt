/*
 * For each emitted order, takes the first customer boilerplate list from the repository, adds one
 * entry and stores the list on the view model.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.setting.chat.boilerplate.model.BoilerplateData

internal class BoilerplateCollector(private val viewModel: OrderDetailViewModel) :
    FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        val boilerplateList =
            viewModel.repository.customerBoilerplateList.first()
        // The direct-input entry goes after the repository's entries, so it ends the list.
        boilerplateList.add(BoilerplateData(viewModel.context.getString(R.string.send_message_direct_input)))
        viewModel.boilerplateList = boilerplateList
    }
}
