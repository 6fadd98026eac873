/*
 * Stores each emitted address search result list in the view model's _addressSearchResult, so a
 * later emission replaces an earlier one.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.api.orderDetail.AddressItem

internal class SearchAddressCollector(private val model: OrderDetailViewModel) : FlowCollector<ArrayList<AddressItem>> {
    override suspend fun emit(value: ArrayList<AddressItem>) {
        model._addressSearchResult.value = value
    }

}
