/*
 * Handles a detection: each emitted value is recorded as an IllegalAppException naming it, then
 * ActivityUtil.removeAll is called.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.utils.ActivityUtil

internal class MainViewModelDetectorCollector<T>(private val model:MainViewModel,
    private val scope: CoroutineScope,):
    FlowCollector<T> {
  override suspend fun emit(value: T) {
    model.firebase.recordException(MainViewModel.IllegalAppException("detected:[$value]"))
    ActivityUtil.removeAll()
    // Cancelling the scope stops further collection once this coroutine next suspends.
    scope.cancel()
  }

}
