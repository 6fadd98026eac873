/*
 * Turns each numeric upstream value into a CompanyType through CompanyType.typeOf and emits it to
 * the wrapped collector, one output per input, in upstream order.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.type.CompanyType

@SuppressWarnings("unchecked", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
internal class OrderCompanyTypeCollector<T>(
    private val collector: FlowCollector<CompanyType>,
) : FlowCollector<T> {
  override suspend fun emit(value: T): Unit {
    val item: T = value
    // A non-Number value throws ClassCastException; a Double such as 2.7 becomes 2 before lookup.
    val intValue: Int = (item as Number).toInt()
    val type: CompanyType = CompanyType.Companion.typeOf(intValue)
    // This suspends until downstream has handled the type, so upstream waits too.
    collector.emit(type)
  }
}
