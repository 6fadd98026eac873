/*
 * When invoked, hands off to the view model's payment activity launcher.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

private class GoPaymentAltAction(private val viewModel: OrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.goPaymentActivity()
    }
}
