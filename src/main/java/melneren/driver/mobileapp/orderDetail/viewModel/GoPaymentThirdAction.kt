/*
 * When invoked, also asks the view model to open payment.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

private class GoPaymentThirdAction(private val viewModel: OrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.goPaymentActivity()
    }
}
