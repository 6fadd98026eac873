/*
 * Parses each emitted string with DATETIME_FORMAT_MS and forwards the result downstream.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDateTime
import melneren.driver.mobileapp.time.DateTimeFormatType
import melneren.driver.mobileapp.time.toLocalDateTime

class DateTimeMappingCollector<T>(
    private val downstream: FlowCollector<LocalDateTime?>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a String makes the cast throw ClassCastException.
        downstream.emit((value as String).toLocalDateTime(DateTimeFormatType.DATETIME_FORMAT_MS))
    }
}
