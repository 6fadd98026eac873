/*
 * When invoked, sends view event 0 to the view model.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

private class CancelAssignRequestAction(private val viewModel: OrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewEvent(0)
    }
}
