/*
 * Passes each distance value it receives straight to MainViewModel.onDistanceChanged, with no
 * checking or conversion of its own.
 */
package melneren.driver.mobileapp.main.view

import melneren.driver.mobileapp.main.viewModel.MainViewModel

internal class DistanceChangedListener(
    private val viewModel: MainViewModel
) : (Int) -> Unit {
    override fun invoke(distance: Int) {
        viewModel.onDistanceChanged(distance)
    }
}
