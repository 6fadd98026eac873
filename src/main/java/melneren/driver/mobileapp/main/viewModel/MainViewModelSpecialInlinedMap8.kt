/*
 * Passes each value of a Boolean flow through MainViewModelSpecialInlinedMap8Collector to the
 * downstream collector, restarting upstream on every collect call.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@SuppressWarnings("unchecked", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class MainViewModelSpecialInlinedMap8(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(MainViewModelSpecialInlinedMap8Collector(collector))
  }
}
