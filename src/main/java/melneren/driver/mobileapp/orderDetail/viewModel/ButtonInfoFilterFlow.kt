/*
 * Exposes an untyped flow as a Flow of ButtonInfoContainer: each collect call collects the source
 * through a fresh ButtonInfoCollector, which drops other values.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.orderDetail.model.ButtonInfoContainer

public class ButtonInfoFilterFlow(private val source: Flow<Any?>) : Flow<ButtonInfoContainer> {
    override suspend fun collect(collector: FlowCollector<ButtonInfoContainer>) {
        source.collect(ButtonInfoCollector(collector))
    }

}
