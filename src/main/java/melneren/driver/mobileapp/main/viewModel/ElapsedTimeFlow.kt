/*
 * Wraps a LocalDateTime flow so that each value passes through an ElapsedTimeCollector and comes
 * out as a minutes string. Each collect call starts a new upstream collection.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDateTime

internal class ElapsedTimeFlow(
    private val upstream: Flow<LocalDateTime>,
    private val shopRequestTime : Int,
    private val receiptTimeTicks : Long
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            ElapsedTimeCollector(collector, shopRequestTime, receiptTimeTicks)
        )
    }
}
