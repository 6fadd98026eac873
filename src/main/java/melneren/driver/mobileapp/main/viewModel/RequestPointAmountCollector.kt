/*
 * Takes pointAmount from each emitted driver point result and emits it into the view model's
 * _driverPoint flow, so observers of that flow get the new amount.
 */
package melneren.driver.mobileapp.main.viewModel

import kotlinx.coroutines.flow.FlowCollector
import melneren.driver.mobileapp.main.model.DriverPointAmount

internal class RequestPointAmountCollector(
    private val model: MainViewModel
) : FlowCollector<DriverPointAmount> {
    override suspend fun emit(value: DriverPointAmount) {
        model._driverPoint.emit(value.pointAmount)
    }
}
