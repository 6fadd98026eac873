/*
 * When invoked, shows a toast saying the order is waiting for matching.
 */
package melneren.driver.mobileapp.orderDetail.viewModel

import melneren.driver.mobileapp.base.Toast

private class MatchingWaitToastAction(private val viewModel: OrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewEvent(Toast("매칭 대기중입니다."))
    }
}
