/*
 * Turns each upstream LocalDateTime into a minutes string for the downstream collector: the
 * request time minus the current time, floored at -99. A negative shopRequestTime yields an empty
 * string.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

internal class ElapsedTimeCollector<T>(
    private val downstream: FlowCollector<String>,
    private val shopRequestTime: Int,
    private val receiptTimeTicks: Long,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value is cast to LocalDateTime, so any other element type throws ClassCastException.
        // The result counts minutes since 1970-01-01 09:00.
        val currentMinutes = ChronoUnit.MINUTES.between(LocalDateTime.of(1970, 1, 1, 9, 0), value as LocalDateTime)
        val text = if(shopRequestTime < 0){
            ""
        }else{
            // Uses integer division, so seconds are truncated. For example, 30 and 120 give (1800
            // + 120) / 60 = 32.
            val requestMinutes = (shopRequestTime * 60 + receiptTimeTicks) / 60
            val elapsedMinute = requestMinutes - currentMinutes
            val result = if(elapsedMinute <= -99) {
                -99L
            }else{
                elapsedMinute
            }
            String.format("%d분", result)
        }

        downstream.emit(text)
    }
}
