/*
 * Turns a flow of pairs into a flow of their second elements, the HomeOrderItem lists, through
 * MainViewModelSpecialInlinedMap9Collector; first elements are discarded.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.home.model.HomeOrderItem

@SuppressWarnings("unchecked", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class MainViewModelSpecialInlinedMap9(
    private val upstream: Flow<Pair<*, List<HomeOrderItem>>>,
) : Flow<List<HomeOrderItem>> {
  public override suspend fun collect(collector: FlowCollector<List<HomeOrderItem>>) {
    upstream.collect(MainViewModelSpecialInlinedMap9Collector(collector))
  }
}
