/*
 * When invoked, asks the view model to request assignment of the order.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

private class RequestAssignAction(private val viewModel: OrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.requestAssign()
    }
}
