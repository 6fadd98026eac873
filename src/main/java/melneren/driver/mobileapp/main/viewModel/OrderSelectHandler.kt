/*
 * Decides what selecting an order does. A RECEIPT order passes through gates in a fixed order: the
 * working state must be ACTIVE, then forced assignments may block, then a map click opens details,
 * and finally the repo flags choose between one-click assignment, pre-assignment or details. Every
 * blocking gate emits an alert or toast and returns.
 */
package melneren.driver.mobileapp.main.viewModel

import melneren.driver.mobileapp.R
import melneren.driver.mobileapp.base.AlertData
import melneren.driver.mobileapp.base.Toast
import melneren.driver.mobileapp.base.order.Order
import melneren.driver.mobileapp.home.model.HomeOrderItem
import melneren.driver.mobileapp.member.login.model.DriverLoginInfo

internal class OrderSelectHandler(
    private val item: HomeOrderItem,
    private val viewModel: MainViewModel,
    private val isMapButtonClicked: Boolean
) {
    suspend fun handle() {
        if (Order.OrderState.RECEIPT.match(item.orderState)) {
            // The working state value is cast to Int, so a null or non-Int value throws before any
            // check runs.
            val workingState = DriverLoginInfo.WorkingState.typeCodeOf(viewModel._workingState.value as Int)
            if (workingState != DriverLoginInfo.WorkingState.ACTIVE) {
                val text = String.format(
                    viewModel.context.getString(R.string.working_state_not_start_warning_format),
                    workingState.typeName
                )
                viewModel.viewEvent(AlertData(
                    body = text,
                    confirmButtonText = viewModel.context.getString(R.string.btn_yes),
                    cancelButtonText = viewModel.context.getString(R.string.btn_no),
                    confirmButtonClickListener = OrderSelectedWorkingStateRequest(viewModel, item, isMapButtonClicked)
                ))

                return
            }

            // 배정 오더 테이블에서 배정 존재하면 -> 일반배차 차단
            val localDBManager = viewModel.localDBManager
            val forcedOrderCount = localDBManager.getForcedAssignCount()
            // Blocks only when a forced assignment exists and the repo flag is set; a count of
            // zero never blocks.
            if(forcedOrderCount > 0 && viewModel.repo.forceOrderAssignBlocked){
                val message = "관리자로부터 배정받은 오더를 먼저 처리해주세요."
                viewModel.viewEvent(Toast(message))
                return
            }

            // Map clicks skip every assignment mode below, but only after the working-state and
            // forced-order checks have passed.
            if (isMapButtonClicked) {
                viewModel.startOrderDetailActivity(item)
                return
            }

            // In forcedDispatch mode, the order is assigned only if companyUseOrderOneClick is
            // set. Otherwise a toast is shown, and its text depends on swipeAllowed.
            if (viewModel.repo.forcedDispatch) {
                if (viewModel.repo.companyUseOrderOneClick) {
                    viewModel.requestOrderAssign(item.orderId)
                } else {
                    if (viewModel.swipeAllowed) {
                        viewModel.viewEvent(
                            Toast("스와이프 배차만 가능 합니다.", 1)
                        )
                    } else {
                        viewModel.viewEvent(
                            Toast("대리점 설정에 의해 배차가 불가능합니다.", 1)
                        )
                    }
                }
                return
            } else if (viewModel.repo.useOrderOneClick) {
                viewModel.requestOrderAssign(item.orderId)
            } else if (viewModel.repo.useAssignRequest) {
                viewModel.requestOrderPreAssign(
                    item.orderId,
                    StartOrderDetailAction(viewModel, item)
                )
            } else {
                viewModel.startOrderDetailActivity(item)
            }
        } else {
            viewModel.startOrderDetailActivity(item)
        }
    }
}
