/*
 * When invoked, asks the view model to request pickup of the order.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

private class RequestPickupAction(private val viewModel: OrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.requestPickup()
    }
}
