/*
 * When invoked, sends view event 1012 to the view model as well.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

private class ViewEvent1012CAction(private val viewModel: OrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewEvent(1012)
    }
}
