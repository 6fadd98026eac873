/*
 * Wraps a block-time flow of Long values. Each collect collects the source again, and values of
 * zero or below are dropped.
 */
package melneren.driver.mobileapp.main.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only positive block times.
class OrderListBlockTimeFilter(
    private val source: Flow<Long>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect { value ->
            if (value > 0) collector.emit(value)
        }
    }
}
