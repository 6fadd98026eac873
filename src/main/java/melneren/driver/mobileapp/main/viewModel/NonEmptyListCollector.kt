/*
 * Forwards each emitted list downstream unless it is empty; values must be Lists, or the cast
 * throws.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector<T>(
    private val downstream: FlowCollector<T>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        if(!(value as List<*>).isEmpty()) {
            downstream.emit(value)
        }
    }
}
