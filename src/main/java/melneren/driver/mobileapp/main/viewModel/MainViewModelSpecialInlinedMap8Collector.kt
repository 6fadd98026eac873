/*
 * Casts each incoming value to Boolean and forwards it downstream unchanged; a value of another
 * type makes the cast throw ClassCastException.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector

@SuppressWarnings("unchecked", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
internal class MainViewModelSpecialInlinedMap8Collector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
  override suspend fun emit(value: T): Unit {
    val item: T = value
    val flag: Boolean = item as Boolean
    collector.emit(flag)
  }
}
