/*
 * A deferred action that sets the view model's _headOrderId to the captured id each time it is
 * invoked.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

internal class SetHeadOrderIdAction(private val model: OrderDetailViewModel, private val id: Long) : () -> Unit {
    override fun invoke() {
        model._headOrderId.value = id
    }
}
