/*
 * This function object re-runs order selection by calling onOrderSelected with the stored item and
 * map-click flag.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.home.model.HomeOrderItem

internal class OrderSelectedAction(
    private val viewModel: MainViewModel,
    private val item: HomeOrderItem,
    private val isMapButtonClicked: Boolean
) : () -> Unit {
    override fun invoke() {
        viewModel.onOrderSelected(item, isMapButtonClicked)
    }
}
