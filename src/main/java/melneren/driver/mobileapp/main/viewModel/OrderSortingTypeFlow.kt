/*
 * Turns an Int flow into a SortType flow: each collect call runs upstream through
 * OrderSortingTypeCollector, which maps every value via SortType.typeOf.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.type.SortType

@SuppressWarnings("unchecked", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class OrderSortingTypeFlow(
    private val upstream: Flow<Int>,
) : Flow<SortType> {
  public override suspend fun collect(collector: FlowCollector<SortType>) {
    upstream.collect(OrderSortingTypeCollector(collector))
  }
}
