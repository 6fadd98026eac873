/*
 * Emits only the second element of each upstream Pair downstream.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.home.model.HomeOrderItem

@SuppressWarnings("unchecked", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
internal class MainViewModelSpecialInlinedMap9Collector<T>(
    private val collector: FlowCollector<List<HomeOrderItem>>,
) : FlowCollector<T> {
  override suspend fun emit(value: T): Unit {
    val item: T = value
    val pair: Pair<*, *> = item as Pair<*, *>
    // Erasure means only the List type is checked here; a wrong element type fails later, when
    // items are read.
    val orders: List<HomeOrderItem> = pair.second as List<HomeOrderItem>
    collector.emit(orders)
  }
}
