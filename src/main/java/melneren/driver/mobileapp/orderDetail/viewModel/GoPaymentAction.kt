/*
 * When invoked, asks the view model to open the payment activity.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

private class GoPaymentAction(private val viewModel: OrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.goPaymentActivity()
    }
}
