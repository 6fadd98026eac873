/*
 * This function object opens the order detail screen for the stored item; OrderSelectHandler
 * passes it as the pre-assign callback.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.home.model.HomeOrderItem

internal class StartOrderDetailAction(
    private val viewModel: MainViewModel,
    private val item: HomeOrderItem
) : () -> Unit {
    override fun invoke() {
        viewModel.startOrderDetailActivity(item)
    }
}
