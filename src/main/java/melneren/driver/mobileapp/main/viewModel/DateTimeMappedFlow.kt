/*
 * Turns a flow of date-time strings into a flow of LocalDateTime values; each collection
 * subscribes the source through DateTimeMappingCollector.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDateTime

class DateTimeMappedFlow(private val source: Flow<String>) : Flow<LocalDateTime?> {
    override suspend fun collect(collector: FlowCollector<LocalDateTime?>) {
        source.collect(DateTimeMappingCollector(collector))
    }
}
