/*
 * Exposes an Int flow as a CompanyType flow: each collect call runs upstream through an
 * OrderCompanyTypeCollector that wraps the downstream CompanyType collector.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.base.type.CompanyType

@SuppressWarnings("unchecked", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class OrderCompanyTypeFlow(
    private val upstream: Flow<Int>,
) : Flow<CompanyType> {
  public override suspend fun collect(collector: FlowCollector<CompanyType>) {
    upstream.collect(OrderCompanyTypeCollector(collector))
  }
}
